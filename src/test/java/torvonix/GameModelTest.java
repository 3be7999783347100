package torvonix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.javafx.runtime.Entry;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.scene.input.KeyCode;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import torvonix.editor.GameRoomBuilder;

/** The model as the level loader joins it: the embedded room, its imp, its blobs and a Control. */
class GameModelTest {
    private GameRoomBuilder grb;
    private Imp imp;
    private Control control;

    @BeforeEach
    void loadRoom() {
        grb = new GameRoomBuilder();
        grb.load("00");
        Status status = new Status(true);
        status.initVars$();
        status.set$name("imp");
        status.set$action(Action.STANDING);
        status.set$dir(Direction.DOWN);
        status.set$weapon(Weapon.PITCHFORK);
        status.set$recoverTime(25);
        status.set$hp(3);
        status.applyDefaults$();
        status.complete$();
        imp = new Imp();
        imp.set$status(status);
        imp.set$xPos(grb.get$impXPos());
        imp.set$yPos(grb.get$impYPos());
        GameRoom room = new GameRoom();
        room.set$width(grb.get$roomW());
        room.set$height(grb.get$roomH());
        Sequences.set(room, GameRoom.VOFF$tiles, grb.get$tiles());
        control = new Control();
        control.set$imp(imp);
        Sequences.set(control, Control.VOFF$enemies, grb.get$enemies());
        control.set$room(room);
    }

    /** One game frame: 40 ms on the clock, then the control's frame moves on. */
    private void frames(int n) {
        for (int i = 0; i < n; i++) {
            Entry.advance(40);
            control.set$frame(control.get$frame() + 1);
        }
    }

    @Test
    void loadBuildsTheEmbeddedRoom() {
        assertEquals(30, grb.get$roomW());
        assertEquals(20, grb.get$roomH());
        assertEquals(624, grb.size$tiles());
        assertEquals(3, grb.size$enemies());
        assertEquals(128, grb.get$impXPos());
        assertEquals(118, grb.get$impYPos());
    }

    @Test
    void arrowKeysWalkTheImpUntilASolidTile() {
        KeyControl.button(KeyCode.VK_LEFT, true);
        frames(1);
        assertEquals(125, imp.get$xPos());
        assertEquals(Direction.LEFT, imp.get$status().get$dir());
        // rock_w_i fills column 1 (x 32..64) of the imp's row.
        frames(40);
        int stopped = imp.get$xPos();
        assertTrue(stopped + 6 >= 64 && stopped + 6 < 67, "imp bounds stop at the rock: " + stopped);
        KeyControl.button(KeyCode.VK_LEFT, false);
        assertEquals(Action.STANDING, imp.get$status().get$action());
        KeyControl.button(KeyCode.VK_DOWN, true);
        frames(2);
        assertEquals(124, imp.get$yPos());
        KeyControl.button(KeyCode.VK_DOWN, false);
    }

    @Test
    void aStrikeKillsABlobWhichIsRemovedAfterDying() {
        Enemy blob = control.elem$enemies(0);
        imp.set$xPos(blob.get$xPos() - 40);
        imp.set$yPos(blob.get$yPos());
        KeyControl.button(KeyCode.VK_RIGHT, true);
        KeyControl.button(KeyCode.VK_RIGHT, false);
        KeyControl.button(KeyCode.VK_SPACE, true);
        frames(1);
        assertFalse(blob.get$alive());
        assertEquals(3, control.size$enemies());
        frames(16);
        assertEquals(2, control.size$enemies());
        assertNotSame(blob, control.elem$enemies(0));
        assertEquals(3, imp.get$status().get$curHP());
    }

    @Test
    void touchingABlobCostsOneHpOncePerRecoveryTime() {
        Enemy blob = control.elem$enemies(0);
        imp.set$xPos(blob.get$xPos());
        imp.set$yPos(blob.get$yPos());
        frames(1);
        assertEquals(2, imp.get$status().get$curHP());
        imp.set$xPos(blob.get$xPos());
        imp.set$yPos(blob.get$yPos());
        frames(1);
        assertEquals(2, imp.get$status().get$curHP());
        frames(24);
        imp.set$xPos(blob.get$xPos());
        imp.set$yPos(blob.get$yPos());
        frames(1);
        assertEquals(1, imp.get$status().get$curHP());
    }
}
