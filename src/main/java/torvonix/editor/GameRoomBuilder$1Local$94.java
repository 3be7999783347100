/*
 * Builds a room in the enclosing GameRoomBuilder from a level string held in a field. doit$$93
 * splits the string on ';' into parts and walks them with the cursor i. It sets the room width and
 * height, runs one per-part object for each tile entry, sets the imp start position, then runs one
 * per-part object for each enemy entry. Each per-part object is given this instance, so it can see
 * parts, curLine and i. The other members map variable numbers 0 to 3 onto the four fields and
 * keep one flag word per field for the runtime.
 */
package torvonix.editor;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import torvonix.Config;

@com.sun.javafx.runtime.annotation.Package
final class GameRoomBuilder$1Local$94 extends FXBase implements FXObject {
	/**
	 * Number of script variables in this class; it matches the four VOFF$ indices and the values
	 * returned by VCNT$() and count$().
	 */
	private static int VCNT$ = 4;
	/**
	 * Variable numbers used as the switch cases in get$, varChangeBits$ and applyDefaults$; parts
	 * (1) and curLine (2) are the ones doit$$93 passes to applyDefaults$.
	 */
	public static final int VOFF$Local$94$lvlData = 0;
	public static final int VOFF$Local$94$parts = 1;
	public static final int VOFF$Local$94$curLine = 2;
	public static final int VOFF$Local$94$i = 3;
	/**
	 * Per-field flag words; varChangeBits$ rewrites them and doit$$93 edits the parts and curLine
	 * flags directly before applying defaults.
	 */
	public short VFLG$Local$94$lvlData = 25;
	public short VFLG$Local$94$parts = 161;
	public short VFLG$Local$94$curLine = 33;
	public short VFLG$Local$94$i = 25;
	/**
	 * Level layout as read by doit$$93, one ';' entry per step: "width/height", a tile count, one
	 * "name/x/y" entry per tile, "x/y" start position, an enemy count, then one "blob/x/y" entry
	 * per enemy. GameRoomStorer.save writes the same layout, one entry per line.
	 */
	@ScriptPrivate
	@SourceName("lvlData")
	public String $Local$94$lvlData = "30/20;624;grass1/1/19;grass1/3/19;grass1/4/19;grass1/5/19;grass1/6/19;grass1/11/19;grass1/12/19;grass1/13/19;grass1/16/19;grass1/17/19;grass1/19/19;grass1/20/19;grass1/21/19;grass1/22/19;grass1/23/19;grass1/25/19;grass1/26/19;grass1/27/19;grass1/28/19;grass1/29/19;grass5/7/19;grass5/8/19;grass5/9/19;grass5/10/19;grass5/2/19;grass5/0/19;grass3/15/19;grass3/18/19;grass3/24/19;tree_i/2/19;stone_i/14/19;tree_i/7/19;tree_i/16/19;grass1/0/18;rock_s_i/2/18;rock_s_i/3/18;rock_s_i/4/18;rock_s_i/5/18;rock_s_i/6/18;rock_s_i/7/18;rock_s_i/8/18;rock_s_i/9/18;rock_s_i/10/18;rock_s_i/11/18;rock_s_i/12/18;rock_s_i/13/18;rock_s_i/15/18;rock_s_i/16/18;rock_s_i/17/18;rock_s_i/18/18;rock_s_i/19/18;rock_s_i/20/18;rock_s_i/21/18;rock_s_i/22/18;rock_s_i/23/18;rock_s_i/24/18;rock_s_i/25/18;rock_s_i/26/18;rock_s_i/27/18;rock_inner_sw_i/1/18;rock_inner_se_i/28/18;grass5/29/18;stairs_s/14/18;tree_i/0/18;tree_i/27/18;grass1/0/17;grass1/2/17;grass1/3/17;grass1/4/17;grass1/5/17;grass1/6/17;grass1/8/17;grass1/11/17;grass1/12/17;grass1/13/17;grass1/15/17;grass1/16/17;grass1/17/17;grass1/18/17;grass1/20/17;grass1/21/17;grass1/22/17;grass1/23/17;grass1/24/17;grass1/25/17;grass1/26/17;grass1/27/17;rock_e_i/28/17;rock_w_i/1/17;grass5/29/17;cobbles/14/17;grass6/19/17;grass6/10/17;grass6/9/17;grass3/7/17;grass1/0/16;grass1/2/16;grass1/11/16;grass1/12/16;grass1/13/16;grass1/15/16;grass1/16/16;grass1/18/16;grass1/20/16;grass1/23/16;grass1/24/16;grass1/25/16;grass1/27/16;rock_e_i/28/16;rock_w_i/1/16;grass4/22/16;grass2/17/16;grass5/29/16;grass1/3/16;grass1/4/16;grass1/5/16;grass1/26/16;cobbles/14/16;grass6/19/16;grass6/21/16;grass6/8/16;grass3/7/16;grass3/6/16;grass3/9/16;grass3/10/16;tree_i/18/16;grass1/2/15;grass1/4/15;grass1/5/15;grass1/11/15;grass1/15/15;grass1/16/15;grass1/17/15;grass1/18/15;grass1/22/15;grass1/23/15;grass1/24/15;grass1/26/15;grass1/27/15;grass1/29/15;rock_e_i/28/15;rock_w_i/1/15;grass4/12/15;grass4/25/15;grass5/0/15;grass3/13/15;grass1/3/15;cobbles/14/15;grass6/19/15;grass6/20/15;grass6/21/15;grass6/7/15;grass3/6/15;grass3/8/15;grass3/9/15;grass3/10/15;tree_i/3/15;grass1/2/14;grass1/4/14;grass1/5/14;grass1/9/14;grass1/10/14;grass1/11/14;grass1/12/14;grass1/13/14;grass1/15/14;grass1/16/14;grass1/17/14;grass1/19/14;grass1/25/14;grass1/27/14;grass1/29/14;rock_w_i/1/14;rock_e_i/28/14;grass4/18/14;grass5/0/14;cobbles/20/14;cobbles/21/14;cobbles/22/14;cobbles/23/14;cobbles/24/14;grass1/3/14;grass1/26/14;cobbles/14/14;grass3/6/14;grass3/7/14;grass3/8/14;tree_i/29/14;grass1/0/13;grass1/2/13;grass1/4/13;grass1/7/13;grass1/9/13;grass1/11/13;grass1/12/13;grass1/13/13;grass1/21/13;grass1/29/13;rock_w_i/1/13;rock_inner_ne_i/28/13;rock_n_i/27/13;rock_n_i/26/13;rock_n_i/25/13;rock_n_i/23/13;rock_outer_ne_i/22/13;grass4/6/13;grass2/10/13;grass6/8/13;grass6/5/13;grass6/3/13;stairs_n/24/13;cobbles/14/13;cobbles/15/13;cobbles/16/13;cobbles/17/13;cobbles/18/13;cobbles/19/13;cobbles/20/13;grass1/0/12;grass1/2/12;grass1/4/12;grass1/6/12;grass1/7/12;grass1/9/12;grass1/10/12;grass1/11/12;grass1/12/12;grass1/13/12;grass1/17/12;grass1/20/12;grass1/21/12;grass1/27/12;grass1/28/12;grass1/29/12;rock_w_i/1/12;rock_e_i/22/12;grass6/18/12;grass6/19/12;grass6/8/12;grass6/5/12;grass5/16/12;grass3/3/12;grass3/15/12;cobbles/14/12;grass5/26/12;spiral_floor/23/12;spiral_floor/24/12;spiral_floor/25/12;torch_i/26/12;grass1/2/11;grass1/3/11;grass1/4/11;grass1/15/11;grass1/16/11;grass1/20/11;grass1/21/11;grass1/29/11;rock_w_i/1/11;rock_e_i/22/11;grass6/17/11;grass5/0/11;grass3/27/11;spiral_floor/26/11;spiral_floor/25/11;spiral_floor/24/11;spiral_floor/23/11;cobbles/5/11;cobbles/6/11;cobbles/7/11;cobbles/8/11;cobbles/9/11;cobbles/10/11;cobbles/11/11;cobbles/12/11;cobbles/13/11;cobbles/14/11;grass3/19/11;grass3/18/11;grass6/28/11;tree_i/28/11;grass1/2/10;grass1/3/10;grass1/7/10;grass1/8/10;grass1/10/10;grass1/15/10;grass1/16/10;grass1/17/10;grass1/20/10;grass1/21/10;grass1/29/10;rock_w_i/1/10;rock_e_i/22/10;grass6/0/10;grass6/9/10;grass6/11/10;grass6/12/10;grass3/6/10;grass3/14/10;grass3/13/10;spiral_floor/26/10;spiral_floor/25/10;spiral_floor/24/10;spiral_floor/23/10;cobbles/4/10;cobbles/5/10;grass3/18/10;grass3/19/10;grass6/27/10;grass6/28/10;tree_i/27/10;grass1/2/9;grass1/5/9;grass1/7/9;grass1/8/9;grass1/12/9;grass1/14/9;grass1/16/9;grass1/17/9;grass1/18/9;grass1/20/9;grass1/21/9;rock_w_i/1/9;rock_e_i/22/9;grass4/15/9;grass4/19/9;grass6/0/9;grass6/13/9;grass6/9/9;grass6/10/9;grass6/11/9;grass3/3/9;spiral_floor/26/9;spiral_floor/25/9;spiral_floor/24/9;spiral_floor/23/9;cobbles/4/9;grass2/6/9;tree_i/9/9;grass6/29/9;grass6/27/9;grass6/28/9;tree_i/28/9;grass1/2/8;grass1/7/8;grass1/9/8;grass1/10/8;grass1/13/8;grass1/14/8;grass1/15/8;grass1/18/8;grass1/19/8;grass1/20/8;grass1/21/8;grass1/27/8;rock_w_i/1/8;rock_e_i/22/8;grass4/6/8;grass4/8/8;grass2/11/8;grass6/0/8;grass6/12/8;grass5/16/8;spiral_floor/26/8;spiral_floor/25/8;spiral_floor/24/8;spiral_floor/23/8;cobbles/4/8;grass2/5/8;grass2/3/8;tree_i/28/8;grass6/28/8;grass6/29/8;grass5/17/8;tree_i/28/8;grass1/2/7;grass1/7/7;grass1/8/7;grass1/9/7;grass1/10/7;grass1/13/7;grass1/15/7;grass1/18/7;grass1/19/7;grass1/29/7;rock_w_i/1/7;rock_e_i/22/7;grass4/21/7;grass6/17/7;grass6/11/7;grass6/12/7;grass5/16/7;cobbles/4/7;grass2/5/7;grass2/0/7;grass2/14/7;spiral_floor/24/7;grass3/3/7;grass3/6/7;grass3/20/7;spiral_floor/25/7;spiral_floor/23/7;grass6/26/7;grass6/27/7;grass6/28/7;torch_i/26/7;tree_i/27/7;grass1/0/6;grass1/2/6;grass1/6/6;grass1/9/6;grass1/19/6;grass1/20/6;grass1/21/6;grass1/29/6;rock_w_i/1/6;rock_s_i/27/6;rock_s_i/26/6;rock_s_i/25/6;rock_s_i/23/6;rock_outer_se_i/22/6;grass4/7/6;grass6/10/6;grass6/11/6;grass3/12/6;stairs_s/24/6;cobbles/4/6;ocean_outer_ne_i/13/6;ocean_n_i/14/6;ocean_n_i/15/6;ocean_n_i/16/6;ocean_outer_nw_i/18/6;ocean_n_i/17/6;grass2/5/6;grass2/3/6;rock_outer_nw_i/28/6;grass6/8/6;tree_i/28/6;grass1/7/5;grass1/20/5;grass1/22/5;grass1/23/5;grass1/29/5;rock_w_i/1/5;rock_e_i/28/5;grass6/19/5;grass6/10/5;cobbles/4/5;cobbles/27/5;ocean_e_i/13/5;ocean_i/15/5;ocean_i/16/5;grass5/6/5;grass6/8/5;grass4/5/5;grass2/2/5;grass1/0/5;grass3/3/5;cobbles/9/5;grass3/12/5;grass3/11/5;grass3/21/5;cobbles/26/5;cobbles/24/5;cobbles/25/5;ocean_w_i/18/5;ocean_i/14/5;ocean_i/17/5;grass1/0/4;grass1/2/4;grass1/9/4;grass1/23/4;grass1/29/4;rock_e_i/28/4;rock_w_i/1/4;grass6/20/4;grass6/19/4;grass6/7/4;grass6/8/4;grass3/11/4;grass3/10/4;grass1/3/4;cobbles/4/4;cobbles/5/4;cobbles/24/4;cobbles/25/4;cobbles/26/4;cobbles/27/4;ocean_outer_ne_i/12/4;ocean_inner_ne_i/13/4;ocean_w_i/18/4;ocean_i/15/4;ocean_i/14/4;ocean_i/17/4;grass3/22/4;grass3/21/4;grass6/6/4;ocean_i/16/4;torch_i/6/4;grass1/0/3;grass1/2/3;grass1/3/3;grass1/4/3;grass1/5/3;grass1/6/3;grass1/7/3;grass1/8/3;grass1/9/3;grass1/10/3;grass1/20/3;grass1/23/3;rock_e_i/28/3;rock_w_i/1/3;grass4/11/3;grass3/29/3;grass3/19/3;cobbles/24/3;cobbles/27/3;cobbles/26/3;ocean_e_i/12/3;ocean_w_i/18/3;ocean_i/13/3;ocean_i/14/3;ocean_i/15/3;ocean_i/17/3;ocean_i/16/3;grass3/21/3;grass3/22/3;cobbles/25/3;grass1/0/2;grass1/3/2;grass1/5/2;grass1/7/2;grass1/8/2;grass1/9/2;grass1/10/2;grass1/11/2;grass1/20/2;grass1/21/2;grass1/22/2;grass1/23/2;rock_e_i/28/2;rock_w_i/1/2;grass3/29/2;cobbles/25/2;cobbles/26/2;cobbles/27/2;tree_i/19/2;ocean_e_i/12/2;ocean_w_i/18/2;ocean_i/13/2;ocean_i/14/2;ocean_i/15/2;ocean_i/16/2;ocean_i/17/2;grass1/4/2;grass6/6/2;grass6/2/2;cobbles/24/2;hut_i/4/2;tree_i/19/2;tree_i/2/2;tree_i/6/2;grass1/0/1;rock_n_i/2/1;rock_n_i/3/1;rock_n_i/4/1;rock_n_i/5/1;rock_n_i/6/1;rock_n_i/7/1;rock_n_i/8/1;rock_n_i/9/1;rock_n_i/10/1;rock_n_i/20/1;rock_n_i/21/1;rock_n_i/22/1;rock_n_i/23/1;rock_n_i/24/1;rock_n_i/25/1;rock_n_i/26/1;rock_n_i/27/1;rock_inner_nw_i/1/1;rock_inner_ne_i/28/1;grass3/29/1;rock_outer_nw_i/11/1;rock_outer_ne_i/19/1;ocean_w_i/18/1;ocean_e_i/12/1;ocean_i/17/1;ocean_i/16/1;ocean_i/15/1;ocean_i/13/1;ocean_i/14/1;grass1/0/0;grass1/1/0;grass1/2/0;grass1/4/0;grass1/6/0;grass1/7/0;grass1/9/0;grass1/24/0;grass1/25/0;grass1/26/0;grass1/27/0;grass1/28/0;grass6/23/0;grass6/22/0;grass6/21/0;grass6/20/0;grass3/10/0;grass3/5/0;grass3/3/0;grass3/8/0;grass3/29/0;rock_w_i/11/0;rock_e_i/19/0;ocean_w_i/18/0;ocean_e_i/12/0;ocean_i/13/0;ocean_i/14/0;ocean_i/15/0;ocean_i/16/0;ocean_i/17/0;tree_i/29/0;4/4;3;blob/800/96;blob/288/480;blob/544/256;";
	/**
	 * Stays empty until applyDefaults$(VOFF$Local$94$parts) fills it from lvlData.
	 */
	@ScriptPrivate
	@SourceName("parts")
	public Sequence<? extends String> $Local$94$parts = (Sequence) TypeInfo.String.emptySequence;
	@ScriptPrivate
	@SourceName("curLine")
	public String $Local$94$curLine = "";
	/**
	 * Shared read cursor into parts; it starts at 0, the size entry.
	 */
	@ScriptPrivate
	@SourceName("i")
	public int $Local$94$i = 0;
	/**
	 * Enclosing builder; doit$$93 writes the room size and imp position into it.
	 */
	final GameRoomBuilder this$0;

	public static int VCNT$() {
		return 4;
	}

	public int count$() {
		return 4;
	}

	public Sequence<? extends String> get$Local$94$parts() {
		return $Local$94$parts;
	}

	/**
	 * Acts only when varTestBits$ accepts the mask 56 and value 8. doit$$93 first sets exactly
	 * those bits in a field's flag word (56 is 0x38) so that its next call takes effect.
	 */
	@Override
	public void applyDefaults$(int varNum$) {
		if (varTestBits$(varNum$, 56, 8)) {
			switch (varNum$) {
				// For "30/20;624;..." this yields "30/20", "624", and so on. String.split drops
				// trailing empty strings, so the final ';' adds no empty entry. A null lvlData
				// gives an empty sequence.
				case 1:
					// split the level data into its ";"-separated entries
					$Local$94$parts = (Sequence) Sequences.incrementSharing($Local$94$lvlData != null
							? Sequences.fromArray(TypeInfo.String, $Local$94$lvlData.split(";"))
							: TypeInfo.String.emptySequence);
					return;
				// Only the flag bits change here; curLine keeps its declared "" until doit$$93
				// assigns it from parts.
				case 2:
					VFLG$Local$94$curLine = (short) (VFLG$Local$94$curLine & ~0x18 | 0x10);
					return;
				default:
					super.applyDefaults$(varNum$);
					break;
			}
		}
	}

	/**
	 * Returns a field's value by variable number; i is boxed to an Integer, and unknown numbers go
	 * to the superclass.
	 */
	@Override
	public Object get$(int varNum$) {
		switch (varNum$) {
			case 0:
				return $Local$94$lvlData;
			case 1:
				return get$Local$94$parts();
			case 2:
				return $Local$94$curLine;
			case 3:
				return $Local$94$i;
			default:
				return super.get$(varNum$);
		}
	}

	/**
	 * Clears clearBits$ and then sets setBits$ in the chosen flag word. The result is stored as a
	 * short and returned widened to int.
	 */
	@Override
	public int varChangeBits$(int varNum$, int clearBits$, int setBits$) {
		switch (varNum$) {
			case 0:
				return VFLG$Local$94$lvlData = (short) (VFLG$Local$94$lvlData & ~clearBits$ | setBits$);
			case 1:
				return VFLG$Local$94$parts = (short) (VFLG$Local$94$parts & ~clearBits$ | setBits$);
			case 2:
				return VFLG$Local$94$curLine = (short) (VFLG$Local$94$curLine & ~clearBits$ | setBits$);
			case 3:
				return VFLG$Local$94$i = (short) (VFLG$Local$94$i & ~clearBits$ | setBits$);
			default:
				return super.varChangeBits$(varNum$, clearBits$, setBits$);
		}
	}

	/**
	 * Wires the builder first and only then runs initialize$, so this$0 is already set during
	 * initialization.
	 */
	public GameRoomBuilder$1Local$94(GameRoomBuilder builder) {
		this(builder, false);
		initialize$(false);
	}

	/**
	 * Stores the builder without initializing, for callers that run initialize$ themselves.
	 */
	public GameRoomBuilder$1Local$94(GameRoomBuilder builder, boolean dummy) {
		super(dummy);
		this$0 = builder;
	}

	/**
	 * Must run after construction. It reads parts in a fixed order, so every count entry has to
	 * sit exactly where the cursor lands.
	 */
	@ScriptPrivate
	public void doit$$93() {
		GameRoomBuilder$1Local$94 receiver = this;
		// Sets the parts flag to the same mask and value that applyDefaults$ tests, so the
		// following call really splits lvlData.
		VFLG$Local$94$parts = (short) (VFLG$Local$94$parts & ~0x38 | 8);
		applyDefaults$(VOFF$Local$94$parts);
		VFLG$Local$94$curLine = (short) (VFLG$Local$94$curLine & ~0x38 | 8);
		applyDefaults$(VOFF$Local$94$curLine);
		// With i at 0 this reads the first entry, for example "30/20".
		$Local$94$curLine = get$Local$94$parts().get($Local$94$i);

		// room width and height
		this$0.set$roomW(Util.objectToInt(Integer.valueOf(($Local$94$curLine != null ? $Local$94$curLine.split("/")
				: null)[0])));
		// For "30/20" the split gives "30" then "20", so roomW becomes 30 and roomH 20. A
		// non-numeric entry makes Integer.valueOf throw NumberFormatException.
		this$0.set$roomH(Util.objectToInt(Integer.valueOf(($Local$94$curLine != null ? $Local$94$curLine.split("/")
				: null)[1])));

		// Moves to the tile-count entry, "624" in the built-in data, which sets how many per-part
		// objects run.
		$Local$94$i++;
		int numParts1 = Util.objectToInt(Integer.valueOf(get$Local$94$parts().get($Local$94$i)));
		// Each iteration hands this instance to a new per-part object, which works through the
		// shared parts, curLine and i.
		for (int partIndex = 0; partIndex < numParts1; partIndex++) {
			int j = partIndex;
			new GameRoomBuilder$1Local$94$1ForPart$90(this).doit$$89();
		}

		// The start position is read from the entry at the cursor after this one increment, so
		// where the loop leaves i decides which entry that is.
		$Local$94$i++;

		// start position of the imp
		this$0.set$impXPos(Util.objectToInt(Integer.valueOf((get$Local$94$parts().get($Local$94$i) != null
				? get$Local$94$parts().get($Local$94$i).split("/") : null)[0])) * Config.get$TILE_SIZE());
		// Both coordinates are scaled from tiles to pixels by the tile size, and y is then raised
		// by 10 pixels. For "4/4" the result is x = 4*TILE_SIZE and y = 4*TILE_SIZE - 10.
		this$0.set$impYPos(Util.objectToInt(Integer.valueOf((get$Local$94$parts().get($Local$94$i) != null
				? get$Local$94$parts().get($Local$94$i).split("/") : null)[1])) * Config.get$TILE_SIZE() - 10);

		// Moves to the enemy-count entry, "3" in the built-in data, followed by that many
		// "blob/x/y" entries.
		$Local$94$i++;
		int numParts2 = Util.objectToInt(Integer.valueOf(get$Local$94$parts().get($Local$94$i)));
		// Same pattern as the tile loop, with one per-part object for each enemy entry.
		for (int partIndex = 0; partIndex < numParts2; partIndex++) {
			int j = partIndex;
			new GameRoomBuilder$1Local$94$1ForPart$92(this).doit$$91();
		}
	}
}
