package torvonix.editor;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import torvonix.GameTile;
import torvonix.MovingObject;
import torvonix.Tools;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;

/**
 * Writes a room with one entry per line, in the order the fields are read back: "w/h", tile count,
 * tiles, start "x/y", enemy count, enemies.
 */
@Public
public class GameRoomStorer extends FXBase implements FXObject {
	public GameRoomStorer() {
		this(false);
		initialize$(true);
	}

	public GameRoomStorer(boolean dummy) {
		super(dummy);
	}

	@Public
	public void save(String name, int w, int h, Sequence<? extends GameTile> tiles,
			Sequence<? extends GameTile> overlayTiles, int impX, int impY, Sequence<? extends MovingObject> enemies) {
		try {
			GameRoomStorer receiver = this;
			tiles.incrementSharing();
			overlayTiles.incrementSharing();
			enemies.incrementSharing();

			// create the room file
			File file = new File(String.format("torvonix/map/%s.iqm", name));

			// The path is relative to the working directory; if torvonix/map is missing, opening
			// the writer throws FileNotFoundException.
			if (file != null && file.exists()) {
				if (file != null) {
					file.delete();
				}
				if (file != null) {
					file.createNewFile();
				}
			}

			// TODO put the sorting into a function
			// merge the overlay tiles into the tiles and sort them with the largest y first
			Sequence<? extends GameTile> allTiles = (Sequence) Sequences.incrementSharing(tiles);
			ObjectArraySequence<GameTile> overlayCopy = new ObjectArraySequence(TypeInfo.getTypeInfo());
			Sequence<? extends GameTile> overlaySeq = overlayTiles;
			int overlayCount = Sequences.size(overlaySeq);
			for (int overlayIndex = 0; overlayIndex < overlayCount; overlayIndex++) {
				GameTile tile = overlaySeq.get(overlayIndex);
				// Same object, not a copy, so the merged sequence holds the caller's overlay
				// tiles.
				GameTile tileCopy = tile;
				overlayCopy.add(tileCopy);
			}
			allTiles = Sequences.insert(allTiles, overlayCopy);
			allTiles = Sequences.set(allTiles, Tools.sortLargeYFirst(allTiles));

			// open the file
			PrintWriter out = new PrintWriter(new BufferedWriter(new FileWriter(file)));

			// write the room width and height
			if (out != null) {
				out.println(String.format("%s/%s", Integer.valueOf(w), Integer.valueOf(h)));
			}

			// write the total number of tiles
			int numTiles = Sequences.size(allTiles);
			if (out != null) {
				// numTiles comes from the same merged sequence as the loop below, so the count
				// written always matches the number of tile lines.
				out.println(numTiles);
			}

			// write the tiles
			Sequence<? extends GameTile> tileSeq = allTiles;
			int tileCount = Sequences.size(tileSeq);
			for (int tileIndex = 0; tileIndex < tileCount; tileIndex++) {
				GameTile tile = tileSeq.get(tileIndex);
				// %s writes the tile's string form as its name; a null tile is written as
				// "null/0/0".
				String tileLine = String.format("%s/%s/%s", tile, Integer.valueOf(tile != null ? tile.get$xPos() : 0),
						Integer.valueOf(tile != null ? tile.get$yPos() : 0));
				if (out != null) {
					out.println(tileLine);
				}
			}

			// save the start position
			if (out != null) {
				out.println(String.format("%s/%s", Integer.valueOf(impX), Integer.valueOf(impY)));
			}

			// write the number of enemies
			int numEnemies = Sequences.size(enemies);
			if (out != null) {
				out.println(numEnemies);
			}

			// write the enemy entries
			Sequence<? extends MovingObject> enemySeq = enemies;
			int enemyCount = Sequences.size(enemySeq);
			for (int enemyIndex = 0; enemyIndex < enemyCount; enemyIndex++) {
				MovingObject enemy = enemySeq.get(enemyIndex);
				// Every enemy is written with the type "blob", whatever its class.
				String enemyLine = String.format("blob/%s/%s", Integer.valueOf(enemy != null ? enemy.get$xPos() : 0),
						Integer.valueOf(enemy != null ? enemy.get$yPos() : 0));
				if (out != null) {
					out.println(enemyLine);
				}
			}

			// close the file
			if (out != null) {
				out.close();
			}
		} catch (Throwable undeclared) {
			// Checked exceptions such as IOException reach the caller unwrapped, though save
			// declares none.
			throw rethrow(undeclared);
		}
	}

	// rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased, so no check takes place and the original throwable is thrown
		// unchanged.
		throw (T) thrown;
	}
}
