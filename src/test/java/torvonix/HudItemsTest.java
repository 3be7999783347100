package torvonix;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sun.javafx.runtime.Entry;
import javafx.scene.Group;
import javafx.scene.image.ImageView;
import javafx.scene.shape.Rectangle;
import javafx.scene.text.Text;
import org.junit.jupiter.api.Test;
import torvonix.layers.ItemLayer;

class HudItemsTest {

    /** The level view as the game makes it, with its imp, HUD and items joined. */
    private static LevelView newLevel() {
        Entry.launch(Torvonix.class);
        return new LevelView();
    }

    private static Group hudGroup(LevelView view) {
        return (Group) ((HUDLayer) view.get$(LevelView.VOFF$hud)).create();
    }

    @Test
    void hpSymbolsFollowTheImpsHp() {
        LevelView view = newLevel();
        Status status = view.get$LevelView$imp().get$status();
        Group hpBar = (Group) hudGroup(view).elem$content(0);

        status.set$hp(5);
        // Two frame rectangles, then one symbol per hp point, side by side, 35 px apart.
        assertEquals(2 + 5, hpBar.size$content());
        assertEquals(5 * 35, ((Rectangle) hpBar.elem$content(0)).get$width());
        ImageView third = (ImageView) hpBar.elem$content(2 + 2);
        assertEquals(5 + 2 * 35, third.get$x());
        assertEquals(32, third.get$image().get$width());

        status.set$hp(2);
        assertEquals(2 + 2, hpBar.size$content());
    }

    @Test
    void aKilledBlobsGemMetByTheImpRaisesTheScore() {
        LevelView view = newLevel();
        Imp imp = view.get$LevelView$imp();
        ItemLayer items = view.get$LevelView$items();
        Enemy blob = view.get$LevelView$control().elem$enemies(0);
        int score = imp.get$score();

        blob.hit(1);
        // One frame starts the dying animation; when it ends the blob drops its gem.
        view.set$frame(view.get$frame() + 1);
        Entry.advance(1000);
        assertEquals(1, items.size$items());
        GameTile gem = items.elem$items(0);
        assertEquals("bloodgem", gem.get$name());

        imp.set$xPos(gem.get$xPos() * Config.get$TILE_SIZE());
        imp.set$yPos(gem.get$yPos() * Config.get$TILE_SIZE());
        view.set$frame(view.get$frame() + 1);

        assertEquals(score + 1, imp.get$score());
        assertEquals(0, items.size$items());
        assertEquals("x" + (score + 1), ((Text) ((Group) hudGroup(view).elem$content(1)).elem$content(3)).get$content());
    }
}
