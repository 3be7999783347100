/*
 * Holds one game character's state as observable variables: images, name, maximum and current hit
 * points, a death flag, recovery time, action, direction, weapon and animation counters. Each
 * variable has a VOFF$ index, a VFLG$ flag word and its own get/set/invalidate methods. Each
 * public setter runs the same sequence: a restriction check, two invalidation passes that notify
 * dependents, the store, then an onReplace$ hook. The hooks chain together. A new frame advances
 * curAnimFrame modulo the action's frame count, that selects sequencePart from the action, and a
 * new action or sequencePart rebuilds both Image objects from file paths under __DIR__. The nested
 * Status$Script resolves __FILE__ and __DIR__ once in the static initializer, and the index-based
 * get$, set$, invalidate$ and varChangeBits$ dispatch to the per-variable methods.
 */
package torvonix;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.PseudoVariables;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;

import javafx.scene.image.Image;

@Public
public class Status extends FXBase implements FXObject {
    /**
     * Number of instance variables; count$ and VCNT$() return the same 13, and the VOFF$ indexes 0
     * to 12 below must match the case labels in get$, set$, invalidate$ and varChangeBits$.
     */
    private static int VCNT$ = 13;

    /**
     * Index used in the dispatch switches and passed to notifyDependents$ so dependents can tell
     * which variable changed.
     */
    public static int VOFF$img = 0;

    public static int VOFF$weaponImg = 1;

    public static int VOFF$name = 2;

    public static int VOFF$hp = 3;

    public static int VOFF$curHP = 4;

    public static int VOFF$dead = 5;

    public static int VOFF$recoverTime = 6;

    public static int VOFF$action = 7;

    public static int VOFF$dir = 8;

    public static int VOFF$weapon = 9;

    public static int VOFF$frame = 10;

    public static final int VOFF$curAnimFrame = 11;

    public static int VOFF$sequencePart = 12;

    /**
     * Per-variable flag word: the low three bits hold the invalidation state, which setters reset
     * to 1. Once bit 0x10 is set, assigning an equal value is skipped, and bit 0x200 makes setters
     * call restrictSet$ first.
     */
    public short VFLG$img = 1;
    public short VFLG$weaponImg = 1;
    public short VFLG$name = 1;
    public short VFLG$hp = 1;
    public short VFLG$curHP = 1;
    public short VFLG$dead = 1;
    public short VFLG$recoverTime = 1;
    /**
     * 65 is 1 plus 0x40. With 0x40 set, invalidate$action re-reads the value after the second
     * invalidation pass. frame, curAnimFrame and sequencePart start the same way; these four are
     * the variables whose onReplace hooks do work.
     */
    public short VFLG$action = 65;
    public short VFLG$dir = 1;
    public short VFLG$weapon = 1;
    public short VFLG$frame = 65;
    private short VFLG$curAnimFrame = 65;
    public short VFLG$sequencePart = 65;

    @Public
    @SourceName("img")
    public Image $img;

    @Public
    @SourceName("weaponImg")
    public Image $weaponImg;

    /**
     * Defaults to the empty string; updateImages uses it twice in the image path, as the folder
     * and as the file prefix.
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("name")
    public String $name = "";

    /**
     * Maximum hit points; applyDefaults$ copies it into curHP, and reset copies it again, but
     * changing hp later does not touch curHP.
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("hp")
    public int $hp;

    /**
     * Current hit points, lowered or raised by updateHP with no bound, so it can go below zero or
     * above hp.
     */
    @PublicReadable
    @ScriptPrivate
    @SourceName("curHP")
    public int $curHP;

    /**
     * Recomputed by updateHP as curHP <= 0 and defaulted to false by applyDefaults$.
     */
    @Public
    @SourceName("dead")
    public boolean $dead;

    @PublicInitable
    @ScriptPrivate
    @SourceName("recoverTime")
    public int $recoverTime;

    /**
     * Current action; its hook rebuilds the images, and when non-null it supplies getNFrames and
     * getSequencePart for the animation counters.
     */
    @Public
    @SourceName("action")
    public Action $action;

    @Public
    @SourceName("dir")
    public Direction $dir;

    @Public
    @SourceName("weapon")
    public Weapon $weapon;

    /**
     * Tick counter set from outside. Every accepted change (a different value, or the first
     * assignment) advances curAnimFrame by exactly one, whatever the new number is.
     */
    @Public
    @SourceName("frame")
    public int $frame;

    /**
     * Position within the current action's frames, kept in 0 to getNFrames()-1 by the modulo in
     * onReplace$frame.
     */
    @ScriptPrivate
    @SourceName("curAnimFrame")
    private int $curAnimFrame;

    /**
     * Part number returned by the action for curAnimFrame; it is the last component of the
     * character image file name.
     */
    @PublicReadable
    @ScriptPrivate
    @SourceName("sequencePart")
    public int $sequencePart;

    @Static
    @Def
    @ScriptPrivate
    @SourceName("__FILE__")
    public static String $__FILE__ = "";

    @Static
    @Def
    @ScriptPrivate
    @SourceName("__DIR__")
    public static String $__DIR__ = "";

    /**
     * Single script-level object. The static block below initializes it and applies its defaults,
     * filling $__FILE__ and then $__DIR__ before other Status code reads them.
     */
    public static Status$Script $script$torvonix$Status$ = new Status$Script(false);

    static {
        $script$torvonix$Status$.initialize$(false);
        $script$torvonix$Status$.applyDefaults$();
    }

    /**
     * Computes and exposes by index the pseudo variables __FILE__ and __DIR__, whose values live
     * in Status's static fields rather than in this object.
     */
    @Static
    @Public
    public static class Status$Script extends FXBase implements FXObject {
        private static int VCNT$ = 2;

        public static final int VOFF$__FILE__ = 0;

        public static final int VOFF$__DIR__ = 1;

        /**
         * 513 is 0x200 plus 1. There are no setters for these two values, so varChangeBits$ is the
         * only code here that changes these words.
         */
        public static short VFLG$__FILE__ = 513;

        public static short VFLG$__DIR__ = 513;

        public static int VCNT$() {
            return 2;
        }

        public int count$() {
            return 2;
        }

        /**
         * Computes each pseudo variable when varTestBits$ allows it for that index. __FILE__ comes
         * from PseudoVariables for the class torvonix.Status, and __DIR__ is derived from
         * __FILE__, so index 0 must be applied before index 1. A null from either lookup becomes
         * the empty string.
         */
        @Override
        public void applyDefaults$(int varNum) {
            // Class.forName can throw the checked ClassNotFoundException, which this override
            // cannot declare, so any Throwable is handed to rethrow$ and leaves unchanged.
            try {
                if (varTestBits$(varNum, 56, 8)) {
                    switch (varNum) {
                        case VOFF$__FILE__: {
                            String scriptFile = PseudoVariables.get__FILE__(Class.forName("torvonix.Status"));
                            Status.$__FILE__ = scriptFile != null ? scriptFile : "";
                            return;
                        }
                        case VOFF$__DIR__: {
                            String scriptDir = PseudoVariables.get__DIR__(Status.get$__FILE__());
                            Status.$__DIR__ = scriptDir != null ? scriptDir : "";
                            return;
                        }
                        default: {
                            super.applyDefaults$(varNum);
                            break;
                        }
                    }
                }
            } catch (Throwable undeclared) {
                // rethrow$ never returns; its RuntimeException result type only lets this be
                // written as a throw statement, so Java treats the branch as ending.
                throw rethrow$(undeclared);
            }
        }

        @Override
        public Object get$(int varNum) {
            switch (varNum) {
                case VOFF$__FILE__: {
                    return Status.get$__FILE__();
                }
                case VOFF$__DIR__: {
                    return Status.get$__DIR__();
                }
                default: {
                    return super.get$(varNum);
                }
            }
        }

        /**
         * Clears clearBits, then sets setBits in the chosen flag word and returns the new value;
         * with clearBits -1 the word becomes exactly setBits. Example: 513 with clear 1 and set 8
         * gives 512 | 8 = 520.
         */
        @Override
        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            switch (varNum) {
                case VOFF$__FILE__: {
                    return VFLG$__FILE__ = (short) (VFLG$__FILE__ & ~clearBits | setBits);
                }
                case VOFF$__DIR__: {
                    return VFLG$__DIR__ = (short) (VFLG$__DIR__ & ~clearBits | setBits);
                }
                default: {
                    return super.varChangeBits$(varNum, clearBits, setBits);
                }
            }
        }

        /**
         * Does no setup of its own; the static block calls initialize$ and applyDefaults$ on the
         * one instance.
         */
        public Status$Script(boolean dummy) {
            super(dummy);
        }

        // Rethrows a checked exception without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public static int VCNT$() {
        return 13;
    }

    public int count$() {
        return 13;
    }

    // read/write $img

    public Image get$img() {
        return $img;
    }

    /**
     * Shared setter pattern. restrictSet$ runs first when bit 0x200 is set, and bits 0x18 are set
     * before comparing. The store happens only if the value is a different reference or bit 0x10
     * was still clear, so the first assignment always fires. Dependents are invalidated with phase
     * 97 before the store and 94 after it, then onReplace$img runs, and the low three bits end at
     * 1 either way.
     */
    public Image set$img(Image value) {
        if ((VFLG$img & 0x200) != 0) {
            restrictSet$(VFLG$img);
        }
        Image oldValue = $img;
        int flags = VFLG$img;
        VFLG$img |= 0x18;
        if (oldValue != value || (flags & 0x10) == 0) {
            invalidate$img(97);
            $img = value;
            invalidate$img(94);
            onReplace$img(oldValue, value);
        }
        VFLG$img = (short) (VFLG$img & ~7 | 1);
        return $img;
    }

    /**
     * Runs a phase only when every current state bit is also in phase. Traced from state 1: phase
     * 97 (0x61) passes, the state becomes 97>>4 = 6, and dependents get 97 & ~0x22 = 65. Phase 94
     * (0x5E) then passes since 6 & 94 = 6, the state becomes 5, and dependents get 92. The setter
     * then puts the state back to 1.
     */
    public void invalidate$img(int phase) {
        int state = VFLG$img & 7;
        if ((state & phase) == state) {
            VFLG$img = (short) (VFLG$img & ~7 | phase >> 4);
            phase &= ~0x22;
            notifyDependents$(VOFF$img, phase);
        }
    }

    public void onReplace$img(Image oldValue, Image newValue) {
    }

    // read/write $weaponImg

    public Image get$weaponImg() {
        return $weaponImg;
    }

    /**
     * Same sequence as set$img; updateImages calls it only when a weapon is set.
     */
    public Image set$weaponImg(Image value) {
        if ((VFLG$weaponImg & 0x200) != 0) {
            restrictSet$(VFLG$weaponImg);
        }
        Image oldValue = $weaponImg;
        int flags = VFLG$weaponImg;
        VFLG$weaponImg |= 0x18;
        if (oldValue != value || (flags & 0x10) == 0) {
            invalidate$weaponImg(97);
            $weaponImg = value;
            invalidate$weaponImg(94);
            onReplace$weaponImg(oldValue, value);
        }
        VFLG$weaponImg = (short) (VFLG$weaponImg & ~7 | 1);
        return $weaponImg;
    }

    public void invalidate$weaponImg(int phase) {
        int state = VFLG$weaponImg & 7;
        if ((state & phase) == state) {
            VFLG$weaponImg = (short) (VFLG$weaponImg & ~7 | phase >> 4);
            phase &= ~0x22;
            notifyDependents$(VOFF$weaponImg, phase);
        }
    }

    public void onReplace$weaponImg(Image oldValue, Image newValue) {
    }

    // read/write $name

    public String get$name() {
        return $name;
    }

    /**
     * Unlike the reference comparisons in the other setters, this one uses Checks.equals, so once
     * bit 0x10 is set, another String with the same text counts as no change.
     */
    public String set$name(String value) {
        if ((VFLG$name & 0x200) != 0) {
            restrictSet$(VFLG$name);
        }
        String oldValue = $name;
        int flags = VFLG$name;
        VFLG$name |= 0x18;
        if (!Checks.equals(oldValue, value) || (flags & 0x10) == 0) {
            invalidate$name(97);
            $name = value;
            invalidate$name(94);
            onReplace$name(oldValue, value);
        }
        VFLG$name = (short) (VFLG$name & ~7 | 1);
        return $name;
    }

    public void invalidate$name(int phase) {
        int state = VFLG$name & 7;
        if ((state & phase) == state) {
            VFLG$name = (short) (VFLG$name & ~7 | phase >> 4);
            phase &= ~0x22;
            notifyDependents$(VOFF$name, phase);
        }
    }

    /**
     * Empty, so a new name alone does not rebuild the images; it shows up at the next action or
     * sequencePart change.
     */
    public void onReplace$name(String oldValue, String newValue) {
    }

    // read/write $hp

    public int get$hp() {
        return $hp;
    }

    public int set$hp(int value) {
        if ((VFLG$hp & 0x200) != 0) {
            restrictSet$(VFLG$hp);
        }
        int oldValue = $hp;
        int flags = VFLG$hp;
        VFLG$hp |= 0x18;
        if (oldValue != value || (flags & 0x10) == 0) {
            invalidate$hp(97);
            $hp = value;
            invalidate$hp(94);
            onReplace$hp(oldValue, value);
        }
        VFLG$hp = (short) (VFLG$hp & ~7 | 1);
        return $hp;
    }

    public void invalidate$hp(int phase) {
        int state = VFLG$hp & 7;
        if ((state & phase) == state) {
            VFLG$hp = (short) (VFLG$hp & ~7 | phase >> 4);
            phase &= ~0x22;
            notifyDependents$(VOFF$hp, phase);
        }
    }

    public void onReplace$hp(int oldValue, int newValue) {
    }

    // read/write $curHP

    public int get$curHP() {
        return $curHP;
    }

    public int set$curHP(int value) {
        if ((VFLG$curHP & 0x200) != 0) {
            restrictSet$(VFLG$curHP);
        }
        int oldValue = $curHP;
        int flags = VFLG$curHP;
        VFLG$curHP |= 0x18;
        if (oldValue != value || (flags & 0x10) == 0) {
            invalidate$curHP(97);
            $curHP = value;
            invalidate$curHP(94);
            onReplace$curHP(oldValue, value);
        }
        VFLG$curHP = (short) (VFLG$curHP & ~7 | 1);
        return $curHP;
    }

    public void invalidate$curHP(int phase) {
        int state = VFLG$curHP & 7;
        if ((state & phase) == state) {
            VFLG$curHP = (short) (VFLG$curHP & ~7 | phase >> 4);
            phase &= ~0x22;
            notifyDependents$(VOFF$curHP, phase);
        }
    }

    public void onReplace$curHP(int oldValue, int newValue) {
    }

    // read/write $dead

    public boolean get$dead() {
        return $dead;
    }

    /**
     * The boolean returned here is what updateHP passes back to its caller.
     */
    public boolean set$dead(boolean value) {
        if ((VFLG$dead & 0x200) != 0) {
            restrictSet$(VFLG$dead);
        }
        boolean oldValue = $dead;
        int flags = VFLG$dead;
        VFLG$dead |= 0x18;
        if (oldValue != value || (flags & 0x10) == 0) {
            invalidate$dead(97);
            $dead = value;
            invalidate$dead(94);
            onReplace$dead(oldValue, value);
        }
        VFLG$dead = (short) (VFLG$dead & ~7 | 1);
        return $dead;
    }

    public void invalidate$dead(int phase) {
        int state = VFLG$dead & 7;
        if ((state & phase) == state) {
            VFLG$dead = (short) (VFLG$dead & ~7 | phase >> 4);
            phase &= ~0x22;
            notifyDependents$(VOFF$dead, phase);
        }
    }

    public void onReplace$dead(boolean oldValue, boolean newValue) {
    }

    // read/write $recoverTime

    public int get$recoverTime() {
        return $recoverTime;
    }

    public int set$recoverTime(int value) {
        if ((VFLG$recoverTime & 0x200) != 0) {
            restrictSet$(VFLG$recoverTime);
        }
        int oldValue = $recoverTime;
        int flags = VFLG$recoverTime;
        VFLG$recoverTime |= 0x18;
        if (oldValue != value || (flags & 0x10) == 0) {
            invalidate$recoverTime(97);
            $recoverTime = value;
            invalidate$recoverTime(94);
            onReplace$recoverTime(oldValue, value);
        }
        VFLG$recoverTime = (short) (VFLG$recoverTime & ~7 | 1);
        return $recoverTime;
    }

    public void invalidate$recoverTime(int phase) {
        int state = VFLG$recoverTime & 7;
        if ((state & phase) == state) {
            VFLG$recoverTime = (short) (VFLG$recoverTime & ~7 | phase >> 4);
            phase &= ~0x22;
            notifyDependents$(VOFF$recoverTime, phase);
        }
    }

    public void onReplace$recoverTime(int oldValue, int newValue) {
    }

    // read/write $action

    public Action get$action() {
        return $action;
    }

    /**
     * A changed action ends in onReplace$action and so in updateImages. It does not reset
     * curAnimFrame or sequencePart, which keep their values until frame next changes.
     */
    public Action set$action(Action value) {
        if ((VFLG$action & 0x200) != 0) {
            restrictSet$(VFLG$action);
        }
        Action oldValue = $action;
        int flags = VFLG$action;
        VFLG$action |= 0x18;
        if (oldValue != value || (flags & 0x10) == 0) {
            invalidate$action(97);
            $action = value;
            invalidate$action(94);
            onReplace$action(oldValue, value);
        }
        VFLG$action = (short) (VFLG$action & ~7 | 1);
        return $action;
    }

    public void invalidate$action(int phase) {
        int state = VFLG$action & 7;
        if ((state & phase) == state) {
            VFLG$action = (short) (VFLG$action & ~7 | phase >> 4);
            phase &= ~0x22;
            notifyDependents$(VOFF$action, phase);
            // After the second pass the phase is 92, which contains bit 8, and bit 0x40 is set
            // from the starting 65, so the getter is called. The first pass (65) lacks bit 8 and
            // skips this.
            if ((phase & 8) == 8 && (VFLG$action & 0x40) == 64) {
                get$action();
            }
        }
    }

    /**
     * Rebuilds the images from the new action together with the current name, dir, weapon and
     * sequencePart.
     */
    public void onReplace$action(Action oldValue, Action newValue) {
        updateImages();
    }

    // read/write $dir

    public Direction get$dir() {
        return $dir;
    }

    /**
     * onReplace$dir is empty, so a direction change alone leaves img and weaponImg as they were
     * until the next action or sequencePart change.
     */
    public Direction set$dir(Direction value) {
        if ((VFLG$dir & 0x200) != 0) {
            restrictSet$(VFLG$dir);
        }
        Direction oldValue = $dir;
        int flags = VFLG$dir;
        VFLG$dir |= 0x18;
        if (oldValue != value || (flags & 0x10) == 0) {
            invalidate$dir(97);
            $dir = value;
            invalidate$dir(94);
            onReplace$dir(oldValue, value);
        }
        VFLG$dir = (short) (VFLG$dir & ~7 | 1);
        return $dir;
    }

    public void invalidate$dir(int phase) {
        int state = VFLG$dir & 7;
        if ((state & phase) == state) {
            VFLG$dir = (short) (VFLG$dir & ~7 | phase >> 4);
            phase &= ~0x22;
            notifyDependents$(VOFF$dir, phase);
        }
    }

    public void onReplace$dir(Direction oldValue, Direction newValue) {
    }

    // read/write $weapon

    public Weapon get$weapon() {
        return $weapon;
    }

    /**
     * onReplace$weapon is empty, so a weapon set here is drawn at the next image rebuild; setting
     * it to null leaves weaponImg holding its last image.
     */
    public Weapon set$weapon(Weapon value) {
        if ((VFLG$weapon & 0x200) != 0) {
            restrictSet$(VFLG$weapon);
        }
        Weapon oldValue = $weapon;
        int flags = VFLG$weapon;
        VFLG$weapon |= 0x18;
        if (oldValue != value || (flags & 0x10) == 0) {
            invalidate$weapon(97);
            $weapon = value;
            invalidate$weapon(94);
            onReplace$weapon(oldValue, value);
        }
        VFLG$weapon = (short) (VFLG$weapon & ~7 | 1);
        return $weapon;
    }

    public void invalidate$weapon(int phase) {
        int state = VFLG$weapon & 7;
        if ((state & phase) == state) {
            VFLG$weapon = (short) (VFLG$weapon & ~7 | phase >> 4);
            phase &= ~0x22;
            notifyDependents$(VOFF$weapon, phase);
        }
    }

    public void onReplace$weapon(Weapon oldValue, Weapon newValue) {
    }

    // read/write $frame

    public int get$frame() {
        return $frame;
    }

    /**
     * The change test compares with the old frame, so once bit 0x10 is set, writing the current
     * value again does not advance the animation.
     */
    public int set$frame(int value) {
        if ((VFLG$frame & 0x200) != 0) {
            restrictSet$(VFLG$frame);
        }
        int oldValue = $frame;
        int flags = VFLG$frame;
        VFLG$frame |= 0x18;
        if (oldValue != value || (flags & 0x10) == 0) {
            invalidate$frame(97);
            $frame = value;
            invalidate$frame(94);
            onReplace$frame(oldValue, value);
        }
        VFLG$frame = (short) (VFLG$frame & ~7 | 1);
        return $frame;
    }

    public void invalidate$frame(int phase) {
        int state = VFLG$frame & 7;
        if ((state & phase) == state) {
            VFLG$frame = (short) (VFLG$frame & ~7 | phase >> 4);
            phase &= ~0x22;
            notifyDependents$(VOFF$frame, phase);
            // Same re-read rule as in invalidate$action: only the second pass (phase 92) has bit
            // 8.
            if ((phase & 8) == 8 && (VFLG$frame & 0x40) == 64) {
                get$frame();
            }
        }
    }

    /**
     * Ignores the new frame number and steps curAnimFrame by one, wrapping at the action's frame
     * count. Example: getNFrames() 4 and curAnimFrame 3 give (3+1)%4 = 0. Without an action the
     * result is 0, and a frame count of 0 makes the % throw ArithmeticException.
     */
    public void onReplace$frame(int oldValue, int newValue) {
        set$curAnimFrame(get$action() != null ? (get$curAnimFrame() + 1) % get$action().getNFrames() : 0);
    }

    // read/write $curAnimFrame

    private int get$curAnimFrame() {
        return $curAnimFrame;
    }

    /**
     * Shorter than the public setters: it has no restriction check, no invalidation and no reset
     * of the low state bits. It only stores a changed value and runs onReplace$curAnimFrame; set$
     * index 11 reaches it too.
     */
    private int set$curAnimFrame(int value) {
        int oldValue = $curAnimFrame;
        int flags = VFLG$curAnimFrame;
        VFLG$curAnimFrame |= 0x18;
        if (oldValue != value || (flags & 0x10) == 0) {
            $curAnimFrame = value;
            onReplace$curAnimFrame(oldValue, value);
        }
        return $curAnimFrame;
    }

    /**
     * Asks the action which sequence part the new frame index belongs to and stores it, which
     * rebuilds the images through onReplace$sequencePart. Without an action the part is 0.
     */
    private void onReplace$curAnimFrame(int oldValue, int newValue) {
        set$sequencePart(get$action() != null ? get$action().getSequencePart(get$curAnimFrame()) : 0);
    }

    // read/write $sequencePart

    public int get$sequencePart() {
        return $sequencePart;
    }

    public int set$sequencePart(int value) {
        if ((VFLG$sequencePart & 0x200) != 0) {
            restrictSet$(VFLG$sequencePart);
        }
        int oldValue = $sequencePart;
        int flags = VFLG$sequencePart;
        VFLG$sequencePart |= 0x18;
        if (oldValue != value || (flags & 0x10) == 0) {
            invalidate$sequencePart(97);
            $sequencePart = value;
            invalidate$sequencePart(94);
            onReplace$sequencePart(oldValue, value);
        }
        VFLG$sequencePart = (short) (VFLG$sequencePart & ~7 | 1);
        return $sequencePart;
    }

    public void invalidate$sequencePart(int phase) {
        int state = VFLG$sequencePart & 7;
        if ((state & phase) == state) {
            VFLG$sequencePart = (short) (VFLG$sequencePart & ~7 | phase >> 4);
            phase &= ~0x22;
            notifyDependents$(VOFF$sequencePart, phase);
            if ((phase & 8) == 8 && (VFLG$sequencePart & 0x40) == 64) {
                get$sequencePart();
            }
        }
    }

    /**
     * Runs only when the part number actually changed, so consecutive frames within one part reuse
     * the loaded Image without a rebuild.
     */
    public void onReplace$sequencePart(int oldValue, int newValue) {
        updateImages();
    }

    /**
     * Supplies defaults when varTestBits$ allows it for the index. curHP copies hp at that moment,
     * so hp must already hold its value, and dead starts false. For action, frame, curAnimFrame
     * and sequencePart the value is kept: 0x10 is set with 0x08 cleared, and the hook runs with
     * old and new equal so its trigger fires once on the initial value. Other indexes go to super.
     */
    @Override
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum) {
                case 4: {
                    set$curHP(get$hp());
                    return;
                }
                case 5: {
                    set$dead(false);
                    return;
                }
                case 7: {
                    VFLG$action = (short) (VFLG$action & ~0x18 | 0x10);
                    onReplace$action($action, $action);
                    return;
                }
                // Firing onReplace$frame here already advances curAnimFrame. If it is still 0 and
                // an action is set, it becomes 1 % getNFrames() (0 for a single-frame action);
                // without an action it becomes 0.
                case 10: {
                    VFLG$frame = (short) (VFLG$frame & ~0x18 | 0x10);
                    onReplace$frame($frame, $frame);
                    return;
                }
                case 11: {
                    VFLG$curAnimFrame = (short) (VFLG$curAnimFrame & ~0x18 | 0x10);
                    onReplace$curAnimFrame($curAnimFrame, $curAnimFrame);
                    return;
                }
                case 12: {
                    VFLG$sequencePart = (short) (VFLG$sequencePart & ~0x18 | 0x10);
                    onReplace$sequencePart($sequencePart, $sequencePart);
                    return;
                }
                default: {
                    super.applyDefaults$(varNum);
                    break;
                }
            }
        }
    }

    /**
     * Index-based reader for the 13 variables; int and boolean values come back boxed, and unknown
     * indexes go to super.
     */
    @Override
    public Object get$(int varNum) {
        switch (varNum) {
            case 0: {
                return get$img();
            }
            case 1: {
                return get$weaponImg();
            }
            case 2: {
                return get$name();
            }
            case 3: {
                return get$hp();
            }
            case 4: {
                return get$curHP();
            }
            case 5: {
                return get$dead();
            }
            case 6: {
                return get$recoverTime();
            }
            case 7: {
                return get$action();
            }
            case 8: {
                return get$dir();
            }
            case 9: {
                return get$weapon();
            }
            case 10: {
                return get$frame();
            }
            case 11: {
                return get$curAnimFrame();
            }
            case 12: {
                return get$sequencePart();
            }
            default: {
                return super.get$(varNum);
            }
        }
    }

    /**
     * Index-based writer. It casts or unboxes the Object with Util.objectToInt or
     * Util.objectToBoolean, then goes through the normal setter, so the hooks fire just as with a
     * direct call.
     */
    @Override
    public void set$(int varNum, Object value) {
        switch (varNum) {
            case 0: {
                set$img((Image) value);
                return;
            }
            case 1: {
                set$weaponImg((Image) value);
                return;
            }
            case 2: {
                set$name((String) value);
                return;
            }
            case 3: {
                set$hp(Util.objectToInt(value));
                return;
            }
            case 4: {
                set$curHP(Util.objectToInt(value));
                return;
            }
            case 5: {
                set$dead(Util.objectToBoolean(value));
                return;
            }
            case 6: {
                set$recoverTime(Util.objectToInt(value));
                return;
            }
            case 7: {
                set$action((Action) value);
                return;
            }
            case 8: {
                set$dir((Direction) value);
                return;
            }
            case 9: {
                set$weapon((Weapon) value);
                return;
            }
            case 10: {
                set$frame(Util.objectToInt(value));
                return;
            }
            case 11: {
                set$curAnimFrame(Util.objectToInt(value));
                return;
            }
            case 12: {
                set$sequencePart(Util.objectToInt(value));
                return;
            }
            default: {
                super.set$(varNum, value);
                return;
            }
        }
    }

    /**
     * Routes an invalidation by index to the per-variable method and ignores the range arguments.
     * Index 11 has no invalidation method and goes to super like any unknown index.
     */
    @Override
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum) {
            case 0: {
                invalidate$img(phase);
                return;
            }
            case 1: {
                invalidate$weaponImg(phase);
                return;
            }
            case 2: {
                invalidate$name(phase);
                return;
            }
            case 3: {
                invalidate$hp(phase);
                return;
            }
            case 4: {
                invalidate$curHP(phase);
                return;
            }
            case 5: {
                invalidate$dead(phase);
                return;
            }
            case 6: {
                invalidate$recoverTime(phase);
                return;
            }
            case 7: {
                invalidate$action(phase);
                return;
            }
            case 8: {
                invalidate$dir(phase);
                return;
            }
            case 9: {
                invalidate$weapon(phase);
                return;
            }
            case 10: {
                invalidate$frame(phase);
                return;
            }
            case 12: {
                invalidate$sequencePart(phase);
                return;
            }
            default: {
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
                return;
            }
        }
    }

    /**
     * Same clear-then-set update as Status$Script.varChangeBits$, applied to the 13 instance flag
     * words.
     */
    @Override
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum) {
            case 0: {
                return VFLG$img = (short) (VFLG$img & ~clearBits | setBits);
            }
            case 1: {
                return VFLG$weaponImg = (short) (VFLG$weaponImg & ~clearBits | setBits);
            }
            case 2: {
                return VFLG$name = (short) (VFLG$name & ~clearBits | setBits);
            }
            case 3: {
                return VFLG$hp = (short) (VFLG$hp & ~clearBits | setBits);
            }
            case 4: {
                return VFLG$curHP = (short) (VFLG$curHP & ~clearBits | setBits);
            }
            case 5: {
                return VFLG$dead = (short) (VFLG$dead & ~clearBits | setBits);
            }
            case 6: {
                return VFLG$recoverTime = (short) (VFLG$recoverTime & ~clearBits | setBits);
            }
            case 7: {
                return VFLG$action = (short) (VFLG$action & ~clearBits | setBits);
            }
            case 8: {
                return VFLG$dir = (short) (VFLG$dir & ~clearBits | setBits);
            }
            case 9: {
                return VFLG$weapon = (short) (VFLG$weapon & ~clearBits | setBits);
            }
            case 10: {
                return VFLG$frame = (short) (VFLG$frame & ~clearBits | setBits);
            }
            case 11: {
                return VFLG$curAnimFrame = (short) (VFLG$curAnimFrame & ~clearBits | setBits);
            }
            case 12: {
                return VFLG$sequencePart = (short) (VFLG$sequencePart & ~clearBits | setBits);
            }
            default: {
                return super.varChangeBits$(varNum, clearBits, setBits);
            }
        }
    }

    /**
     * Builds a ready object: the flag-only constructor first, then initialize$(true).
     */
    public Status() {
        this(false);
        initialize$(true);
    }

    /**
     * Only passes the flag to FXBase; a caller using this form must run initialization itself, as
     * updateImages does for Image with initVars$, per-variable defaults and complete$.
     */
    public Status(boolean dummy) {
        super(dummy);
    }

    /**
     * Subtracts damage from curHP without clamping, sets dead from the result and returns it.
     * Example: curHP 10 and damage 12 give curHP -2 and true. A negative damage raises curHP,
     * possibly above hp, and dead is recomputed on every call, so healing above 0 sets it back to
     * false.
     */
    @Public
    public boolean updateHP(int damage) {
        set$curHP(get$curHP() - damage);
        return set$dead(get$curHP() <= 0);
    }

    /**
     * Restores curHP to hp and sets action STANDING and dir DOWN, returning the new dir. Among
     * these calls only set$action triggers updateImages, and only if the action was not already
     * STANDING.
     */
    @Public
    public Direction reset() {
        set$curHP(get$hp());
        set$action(Action.STANDING);
        return set$dir(Direction.DOWN);
    }

    /**
     * Builds a fresh Image for the character and, if a weapon is set, one for the weapon, then
     * stores them through set$img and set$weaponImg. Each Image is made with the boolean
     * constructor and set up by hand: initVars$, url's flags replaced, bit 8 set on every
     * variable, url set from the formatted path and every other variable given its default, then
     * complete$.
     */
    @ScriptPrivate
    public void updateImages() {
        Image tmp = new Image(true);
        tmp.initVars$();
        // Clearing every flag bit of url (clear -1) and setting 8 leaves url's flag word at
        // exactly 8 before the loop runs.
        tmp.varChangeBits$(Image.VOFF$url, -1, 8);
        int count = tmp.count$();
        int urlOffset = Image.VOFF$url;
        for (int i = 0; i < count; i++) {
            tmp.varChangeBits$(i, 0, 8);
            if (i == urlOffset) {
                // The path is __DIR__ + img/<name>/<name>_<action>_<dir>_<sequencePart>.png, using
                // each value's string form. Example: __DIR__ res/, name knight, action and dir
                // printing as STANDING and DOWN, and sequencePart 2 give
                // res/img/knight/knight_STANDING_DOWN_2.png. A null action or dir appears as null.
                tmp.set$url(String.format("%simg/%s/%s_%s_%s_%s.png", get$__DIR__(), get$name(), get$name(),
                        get$action(), get$dir(), Integer.valueOf(get$sequencePart())));
            } else {
                tmp.applyDefaults$(i);
            }
        }
        tmp.complete$();
        set$img(tmp);
        // With no weapon, the weapon image is neither rebuilt nor cleared, so weaponImg keeps what
        // it held.
        if (get$weapon() != null) {
            Image weaponTmp = new Image(true);
            weaponTmp.initVars$();
            weaponTmp.varChangeBits$(Image.VOFF$url, -1, 8);
            int weaponCount = weaponTmp.count$();
            int weaponUrlOffset = Image.VOFF$url;
            for (int i = 0; i < weaponCount; i++) {
                weaponTmp.varChangeBits$(i, 0, 8);
                if (i == weaponUrlOffset) {
                    // Example: __DIR__ res/, a weapon printing as SWORD and dir DOWN give
                    // res/img/weapon/SWORD_DOWN.png.
                    weaponTmp.set$url(String.format("%simg/weapon/%s_%s.png", get$__DIR__(), get$weapon(),
                            get$dir()));
                } else {
                    weaponTmp.applyDefaults$(i);
                }
            }
            weaponTmp.complete$();
            set$weaponImg(weaponTmp);
        }
    }

    /**
     * Static readers for the values Status$Script computes in its defaults; they hold the empty
     * string until that runs, and every image path starts with __DIR__.
     */
    public static String get$__FILE__() {
        return $__FILE__;
    }

    public static String get$__DIR__() {
        return $__DIR__;
    }
}
