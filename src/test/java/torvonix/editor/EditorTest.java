/*
 * Launches the editor, lets its clock run 100 ms, and then works it only through mouse and key
 * events fired at the scene. The points are worked out from the 32 px cell size and cover palette
 * picks, painting and erasing, area fills, scrolling, saving to a room file and loading a room.
 * The helpers add 5 px to each point so that a click lands inside a cell and not on its border.
 * The grid's size is static and shared by every test, so the load test puts it back.
 */
package torvonix.editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.javafx.runtime.Entry;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import javafx.scene.Scene;
import javafx.scene.image.Image;
import javafx.scene.input.KeyCode;
import javafx.stage.Stage;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The editor from EditorApp's start, driven through the scene's mouse and keys. */
class EditorTest {
    private Scene scene;
    private ToolBox toolbox;
    private EditorGrid grid;

    @BeforeEach
    void start() {
        Stage stage = (Stage) Entry.launch(EditorApp.class);
        Entry.advance(100);
        scene = stage.get$scene();
        // The editor window is the scene's first content node, and the toolbox and the grid are
        // read from it.
        EditorWindow window = (EditorWindow) scene.elem$content(0);
        toolbox = window.get$EditorWindow$toolbox();
        grid = window.get$EditorWindow$grid();
    }

    private void click(float x, float y) {
        scene.fireMouse("pressed", x, y);
        scene.fireMouse("released", x, y);
    }

    /** Palette image n: rows of 20 from (16, 16). */
    private void pick(int n) {
        // Image 23 is in column 23 % 20 = 3 and row 23 / 20 = 1, so the click lands at (117, 53).
        click(16 + n % 20 * 32 + 5, 16 + n / 20 * 32 + 5);
    }

    /** The grid starts 3 tiles down, below the toolbox. */
    private void clickCell(int col, int row) {
        // Row 0 starts at y 96, three 32 px rows down.
        click(col * 32 + 5, 96 + row * 32 + 5);
    }

    private String tile(int i) {
        return grid.elem$EditorGrid$tiles(i).get$name() + "/" + grid.elem$EditorGrid$tiles(i).get$xPos() + "/" + grid.elem$EditorGrid$tiles(i).get$yPos();
    }

    @Test
    void startShowsGridAndToolbox() {
        assertEquals(30, EditorGrid.get$WIDTH());
        assertEquals(30, EditorGrid.get$HEIGHT());
        // 960 px is 30 cells of 32 px.
        assertEquals(960, grid.get$EditorGrid$bgRect().get$width());
        assertEquals(58, grid.size$EditorGrid$lines());
        assertEquals(39, toolbox.size$ToolBox$imgViews());
        assertSame(toolbox, grid.get$toolbox());
    }

    @Test
    void palettePressSelectsImageForGridAndPreview() {
        pick(23);
        Image image = toolbox.elem$ToolBox$imgViews(23).get$image();
        assertTrue(image.get$url().endsWith("img/terrain/rock_outer_sw_i.png"));
        // The picked image is the very same object in the grid's brush and in its preview.
        assertSame(image, grid.get$curImage());
        assertSame(image, grid.get$preview().get$image());
        // The select frame sits on the picked image's cell: x 16 + 3 × 32 = 112 and y 16 + 32 =
        // 48.
        assertEquals(16 + 3 * 32, toolbox.get$selectFrame().get$x());
        assertEquals(48, toolbox.get$selectFrame().get$y());
    }

    @Test
    void paintTwoTilesAndEraseOne() {
        pick(1);
        clickCell(2, 3);
        clickCell(4, 3);
        // Clicking a painted cell again adds no second tile, so two cells give two tiles.
        clickCell(4, 3);
        assertEquals(2, grid.size$EditorGrid$tiles());
        // The button at x 704 on the row at y 64 makes the next cell click erase, which leaves
        // only the tile at (4, 3).
        click(704 + 5, 64 + 5);
        clickCell(2, 3);
        assertEquals(1, grid.size$EditorGrid$tiles());
        assertEquals("grass2/4/3", tile(0));
    }

    @Test
    void areaModeFillsRectangle() {
        // The button at x 640 turns on area mode, and since no image was picked the fill uses
        // grass1.
        click(640 + 5, 64 + 5);
        scene.fireMouse("pressed", 32 + 5, 96 + 32 + 5);
        scene.fireMouse("dragged", 3 * 32 + 5, 96 + 2 * 32 + 5);
        scene.fireMouse("released", 3 * 32 + 5, 96 + 2 * 32 + 5);
        // Cells (1, 1) to (3, 2) make 3 columns by 2 rows, which is 6 tiles, the last one at (3,
        // 2).
        assertEquals(6, grid.size$EditorGrid$tiles());
        assertEquals("grass1/3/2", tile(5));
        assertTrue(!grid.get$EditorGrid$areaFrame().get$visible());
        // A drag up and to the left fills the rectangle too.
        scene.fireMouse("pressed", 8 * 32 + 5, 96 + 14 * 32 + 5);
        scene.fireMouse("dragged", 6 * 32 + 5, 96 + 12 * 32 + 5);
        scene.fireMouse("released", 6 * 32 + 5, 96 + 12 * 32 + 5);
        assertEquals(6 + 9, grid.size$EditorGrid$tiles());
        // The nine new tiles run from (6, 12) to (8, 14), top-left first, whichever way the drag
        // went.
        assertEquals("grass1/6/12", tile(6));
        assertEquals("grass1/8/14", tile(14));
    }

    @Test
    void arrowsScrollGridAndTiles() {
        clickCell(1, 1);
        scene.fireKey(KeyCode.VK_RIGHT, true);
        scene.fireKey(KeyCode.VK_DOWN, true);
        // One press of each arrow scrolls the grid and its tiles by one cell, 32 px.
        assertEquals(-32, grid.get$xOffset());
        assertEquals(-32, grid.elem$EditorGrid$tiles(0).get$yOffset());
        clickCell(1, 1);
        // With the view one cell on, screen cell (1, 1) is room cell (2, 2).
        assertEquals("grass1/2/2", tile(1));
        // Scrolled past the left and top edges, a press in the empty corner cell is off the room.
        for (int i = 0; i < 2; i++) {
            scene.fireKey(KeyCode.VK_LEFT, true);
            scene.fireKey(KeyCode.VK_UP, true);
        }
        // Two presses each of left and up leave the view one cell before the room's corner, so
        // screen cell (0, 0) is room cell (−1, −1), and a tile is still added there.
        clickCell(0, 0);
        assertEquals("grass1/-1/-1", tile(2));
    }

    @Test
    void saveWritesRoomFile() throws Exception {
        clickCell(1, 6);
        pick(36);
        clickCell(1, 6);
        clickCell(3, 5);
        scene.fireKey(KeyCode.VK_I, true);
        scene.fireKey(KeyCode.VK_E, true);
        toolbox.get$ToolBox$text().set$text("editortest");
        File dir = new File("torvonix/map");
        boolean made = dir.mkdirs();
        File file = new File(dir, "editortest.iqm");
        try {
            click(768 + 5, 64 + 5);
            // The file holds the size, the tile count and the three tiles in painting order, then
            // 3/5 and a single blob at 96/160, which is cell (3, 5) at 32 px a cell, the cell
            // clicked last.
            assertEquals(List.of("30/30", "3", "grass1/1/6", "tree_i/1/6", "tree_i/3/5", "3/5", "1", "blob/96/160"),
                    Files.readAllLines(file.toPath()));
        } finally {
            file.delete();
            // mkdirs returns true only when it made the directory, so a folder that existed before
            // the test stays; the parent is deleted only if nothing else is in it.
            if (made) {
                dir.delete();
                dir.getParentFile().delete();
            }
        }
    }

    @Test
    void loadFillsGridWithBuilderRoom() {
        GameRoomBuilder room = new GameRoomBuilder();
        room.load("00");
        try {
            click(832 + 5, 64 + 5);
            assertEquals(room.get$roomW(), EditorGrid.get$WIDTH());
            assertEquals(room.get$roomH(), EditorGrid.get$HEIGHT());
            // The grid splits the room's tiles between its plain and overlay lists, so only their
            // sum matches the room.
            assertEquals(room.size$tiles(), grid.size$EditorGrid$tiles() + grid.size$EditorGrid$overlayTiles());
            assertEquals(room.elem$tiles(0).get$name() + "/" + room.elem$tiles(0).get$xPos() + "/" + room.elem$tiles(0).get$yPos(), tile(0));
            assertEquals(room.get$impXPos(), grid.get$EditorGrid$impX() * 32);
            // The grid keeps the imp in cells and the builder keeps it in pixels with y raised 10
            // px: cell row 4 gives 4 × 32 − 10 = 118.
            assertEquals(room.get$impYPos(), grid.get$EditorGrid$impY() * 32 - 10);
            assertEquals(room.size$enemies(), grid.size$EditorGrid$enemies());
            assertEquals(room.elem$enemies(2).get$xPos(), grid.elem$EditorGrid$enemies(2).get$xPos());
        } finally {
            // Loading sets the static WIDTH and HEIGHT from the room, so they go back to 30 for
            // the other tests, which expect 30.
            EditorGrid.set$WIDTH(30);
            EditorGrid.set$HEIGHT(30);
        }
    }
}
