package torvonix;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javafx.scene.Group;
import javafx.scene.image.ImageView;
import javafx.scene.shape.Rectangle;
import javafx.scene.text.Text;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import torvonix.layers.ItemLayer;

/** The HUD and the blood gems, as the game started by Torvonix shows them. */
class HudItemsTest {
    private TestGame game;
    private Group hud;

    @BeforeEach
    void start() throws Exception {
        game = new TestGame();
        HUDLayer layer = (HUDLayer) game.shown().stream().filter(n -> n instanceof HUDLayer).findFirst().orElseThrow();
        hud = (Group) TestGame.child(layer);
    }

    @Test
    void hpSymbolsFollowTheImpsHp() {
        Status status = game.imp.get$status();
        Group hpBar = (Group) hud.elem$content(0);

        status.set$hp(5);
        // Two frame rectangles, then one symbol per hp point, side by side, 35 px apart.
        assertEquals(2 + 5, hpBar.size$content());
        assertEquals(5 * 35, ((Rectangle) hpBar.elem$content(0)).get$width());
        ImageView third = (ImageView) hpBar.elem$content(2 + 2);
        assertEquals(5 + 2 * 35, third.get$x());

        status.set$hp(2);
        assertEquals(2 + 2, hpBar.size$content());
    }

    @Test
    void aKilledBlobsGemMetByTheImpRaisesTheScore() {
        Imp imp = game.imp;
        ItemLayer items = game.view.get$LevelView$items();
        Enemy blob = game.view.get$LevelView$control().elem$enemies(0);
        int score = imp.get$score();

        blob.hit(1);
        // One frame starts the dying animation; when it ends the blob drops its gem.
        game.frames(25);
        assertEquals(1, items.size$items());
        GameTile gem = items.elem$items(0);
        assertEquals("bloodgem", gem.get$name());

        imp.set$xPos(gem.get$xPos() * Config.get$TILE_SIZE());
        imp.set$yPos(gem.get$yPos() * Config.get$TILE_SIZE());
        game.frames(1);

        assertEquals(score + 1, imp.get$score());
        assertEquals(0, items.size$items());
        assertEquals("x" + (score + 1), ((Text) ((Group) hud.elem$content(1)).elem$content(3)).get$content());
    }
}
