/*
 * Defines an enemy game object on top of MovingObject, with two observable fields (a no-argument
 * callback and a gem flag that defaults to true) and its collision rectangle. Each field holds a
 * value and a short flag word. The typed setters and the index-based
 * get$/set$/invalidate$/varChangeBits$ dispatchers all go through per-field invalidate methods,
 * which tell registered dependents in two passes. getBounds builds a helper whose two floats are
 * bound to the position plus offset, then a 20 by 24 Rectangle whose x and y are bound to those
 * floats. VCNT$() must have run before any index dispatch, because the dispatchers subtract the
 * cached static count.
 */
package torvonix;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;

import javafx.scene.shape.Rectangle;

@Public
public class Enemy extends MovingObject implements FXObject {
    
    /**
     * The no-argument form runs the full construction and then initialize$(true). The boolean form
     * alone leaves initialization to the caller.
     */
    public Enemy() {
        this(false);
        initialize$(true);
    }
    
    public Enemy(final boolean $insertInit) {
        super($insertInit);
        // Calling VCNT$() here fills in the static count and the two offsets before any instance
        // method can use them. get$, set$, invalidate$ and varChangeBits$ read the static field
        // directly and would mis-route while it is still -1.
        VCNT$();
    }
    
    /**
     * Stays at -1 until first computed, then holds the parent's variable count plus this class's
     * two.
     */
    private static int VCNT$ = -1;
    
    public static int VCNT$() {
        if (VCNT$ == -1) {
            // Example: if MovingObject.VCNT$() returns 10, the count becomes 12, dropGem gets
            // index 10 and hasGem gets index 11. Those are the last two slots, which is why the
            // dispatchers match on -2 and -1 relative to the count.
            int count = VCNT$ = MovingObject.VCNT$() + 2;
            VOFF$dropGem = count - 2;
            VOFF$hasGem = count - 1;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        return VCNT$();
    }
    
    /**
     * Absolute variable index of dropGem, assigned lazily in VCNT$(). It is 0 until then.
     */
    public static int VOFF$dropGem;
    
    @Public
    @SourceName("dropGem")
    public Function0<Void> $dropGem;
    
    public Function0<Void> get$dropGem() {
        return $dropGem;
    }
    
    /**
     * Per-field flag word. The low three bits hold a state that the invalidate method compares
     * with the phase. Bit 0x10 records that the field has been set at least once.
     */
    public short VFLG$dropGem = 1;
    
    /**
     * The setter runs the two invalidation passes around the assignment, so dependents see the
     * first pass before the value changes and the second pass after.
     */
    public Function0<Void> set$dropGem(final Function0<Void> value) {
        if ((VFLG$dropGem & 0x200) != 0) {
            restrictSet$(VFLG$dropGem);
        }
        final Function0<Void> oldValue = $dropGem;
        final int flags = VFLG$dropGem;
        VFLG$dropGem |= 0x18;
        // The first assignment always goes through, even when the value is equal, because bit 0x10
        // is still clear in the saved flags. Later assignments of the same reference change
        // nothing.
        if (oldValue != value || (flags & 0x10) == 0) {
            invalidate$dropGem(97);
            $dropGem = value;
            invalidate$dropGem(94);
            onReplace$dropGem(oldValue, value);
        }
        // Whether or not the value changed, the low state bits are put back to 1 so the next set
        // starts from the same state.
        VFLG$dropGem = (short) (VFLG$dropGem & ~7 | 1);
        return $dropGem;
    }
    
    /**
     * Acts only when every current state bit is also set in the phase. Example: from state 1,
     * phase 97 passes (97 & 1 = 1), moves the state to 97 >> 4 = 6 and notifies with 97 & ~0x22 =
     * 65. Phase 94 then passes (94 & 6 = 6), moves the state to 5 and notifies with 92. A repeated
     * 97 while in state 6 fails (97 & 6 = 0) and is ignored.
     */
    public void invalidate$dropGem(int phase) {
        final int state = VFLG$dropGem & 7;
        final boolean wasInvalid = (state & phase) == state;
        if (wasInvalid) {
            VFLG$dropGem = (short) (VFLG$dropGem & ~7 | phase >> 4);
            phase &= ~0x22;
            notifyDependents$(VOFF$dropGem, phase);
        }
    }
    
    /**
     * Empty hook called after a real change. Subclasses can override it to react to old and new
     * callbacks.
     */
    public void onReplace$dropGem(final Function0<Void> oldValue, final Function0<Void> newValue) {
    }
    
    public static int VOFF$hasGem;
    
    @Public
    @SourceName("hasGem")
    public boolean $hasGem;
    
    public boolean get$hasGem() {
        return $hasGem;
    }
    
    /**
     * Same layout as VFLG$dropGem, starting at state 1 with bit 0x10 clear.
     */
    public short VFLG$hasGem = 1;
    
    /**
     * Same sequence as set$dropGem. Because bit 0x10 starts clear, the first call, including the
     * default applied in applyDefaults$, always invalidates and fires onReplace$hasGem even when
     * the value stays false.
     */
    public boolean set$hasGem(final boolean value) {
        if ((VFLG$hasGem & 0x200) != 0) {
            restrictSet$(VFLG$hasGem);
        }
        final boolean oldValue = $hasGem;
        final int flags = VFLG$hasGem;
        VFLG$hasGem |= 0x18;
        if (oldValue != value || (flags & 0x10) == 0) {
            invalidate$hasGem(97);
            $hasGem = value;
            invalidate$hasGem(94);
            onReplace$hasGem(oldValue, value);
        }
        VFLG$hasGem = (short) (VFLG$hasGem & ~7 | 1);
        return $hasGem;
    }
    
    public void invalidate$hasGem(int phase) {
        final int state = VFLG$hasGem & 7;
        final boolean wasInvalid = (state & phase) == state;
        if (wasInvalid) {
            VFLG$hasGem = (short) (VFLG$hasGem & ~7 | phase >> 4);
            phase &= ~0x22;
            notifyDependents$(VOFF$hasGem, phase);
        }
    }
    
    public void onReplace$hasGem(final boolean oldValue, final boolean newValue) {
    }
    
    @Override
    public void applyDefaults$(final int varNum) {
        // Defaults are applied only when varTestBits$ accepts this index. Otherwise the existing
        // value is kept.
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {
                default:
                    super.applyDefaults$(varNum);
                    break;
                // Offset -1 is hasGem, which defaults to true. dropGem has no case here and falls
                // through to the parent with its own index.
                case -1: 
                    set$hasGem(true);
                    break;
            }
        }
    }
    
    /**
     * Maps absolute indices onto this class's fields using their offset from the cached count. Any
     * index outside the last two slots goes to MovingObject. Example: with a count of 12, index 10
     * returns the callback and index 11 returns the boxed boolean.
     */
    @Override
    public Object get$(final int varNum) {
        switch (varNum - VCNT$) {
            default:
                return super.get$(varNum);
            case -2: 
                return get$dropGem();
            case -1: 
                return get$hasGem();
        }
    }
    
    @Override
    public void set$(final int varNum, final Object arg) {
        switch (varNum - VCNT$) {
            default:
                super.set$(varNum, arg);
                break;
            case -2: 
                set$dropGem((Function0<Void>) arg);
                break;
            case -1: 
                // The generic argument is converted with Util.objectToBoolean. The callback slot
                // uses a plain cast, so an argument of another type fails with ClassCastException.
                set$hasGem(Util.objectToBoolean(arg));
                break;
        }
    }
    
    /**
     * Routes an index-based invalidation to the matching per-field method. The position and length
     * arguments are ignored for these scalar fields.
     */
    @Override
    public void invalidate$(final int varNum, final int startPos, final int endPos, final int newLength, final int phase) {
        switch (varNum - VCNT$) {
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
                break;
            case -2: 
                invalidate$dropGem(phase);
                break;
            case -1: 
                invalidate$hasGem(phase);
                break;
        }
    }
    
    /**
     * Replaces the flag word of the chosen field with (flags & ~clearBits) | setBits and returns
     * the result after truncation to short.
     */
    @Override
    public int varChangeBits$(final int varNum, final int clearBits, final int setBits) {
        switch (varNum - VCNT$) {
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
            case -2: 
                return VFLG$dropGem = (short) (VFLG$dropGem & ~clearBits | setBits);
            case -1: 
                return VFLG$hasGem = (short) (VFLG$hasGem & ~clearBits | setBits);
        }
    }
    
    /**
     * Init map for the bounds rectangle, filled by that rectangle class's static initializer and
     * read back through GETMAP$Rectangle$ObjLit$19.
     */
    static short[] MAP$Rectangle$ObjLit$19;
    
    /**
     * Each call builds a new helper and a new rectangle. The rectangle is 20 wide and 24 high, at
     * x = xPos + 1 + xOffset and y = yPos + 8 + yOffset. Example: xPos 100, xOffset 5, yPos 50 and
     * yOffset 0 give a box at (106, 58).
     */
    @Override
    @Public
    public Rectangle getBounds() {
        Enemy receiver$ = this;
        // Holds the bound hit box origin (position plus offset) that the rectangle follows.
        @com.sun.javafx.runtime.annotation.Package
        final class Local$74 extends FXBase implements FXObject {
            /**
             * This helper has exactly two variables, at indices 0 and 1. That is why count$ and
             * VCNT$ return the constant 2.
             */
            private static int VCNT$ = 2;
            public static final int VOFF$Local$74$$x$ol$0 = 0;
            public static final int VOFF$Local$74$$y$ol$1 = 1;
            /**
             * Initial flags 781 are 0x30D. Masked with 0x18 this gives 8, so doit$$73 applies
             * defaults to both fields before the rectangle is built.
             */
            public short VFLG$Local$74$$x$ol$0 = 781;
            public short VFLG$Local$74$$y$ol$1 = 781;
            @ScriptPrivate
            @SourceName("$x$ol$0")
            public float $Local$74$$x$ol$0;
            @ScriptPrivate
            @SourceName("$y$ol$1")
            public float $Local$74$$y$ol$1;
            /**
             * Four dependency slots. Slots 0 and 2 are the x inputs and slots 1 and 3 are the y
             * inputs, which update$ relies on.
             */
            private static int DCNT$ = 4;
            public static final int DEP$$_$xPos = 0;
            public static final int DEP$$_$xOffset = 2;
            public static final int DEP$$_$yPos = 1;
            public static final int DEP$$_$yOffset = 3;

            public static int VCNT$() {
                return 2;
            }

            public int count$() {
                return 2;
            }

            /**
             * Lazy getter. If neither 0x18 bit is set, it only marks 0x400 and returns the stored
             * value. It recomputes only when bits 0x100 and 0x4 are both set (0x104 = 260).
             */
            public float get$Local$74$$x$ol$0() {
                if ((VFLG$Local$74$$x$ol$0 & 0x18) == 0) {
                    VFLG$Local$74$$x$ol$0 |= 0x400;
                } else if ((VFLG$Local$74$$x$ol$0 & 0x104) == 260) {
                    int flags = VFLG$Local$74$$x$ol$0;
                    VFLG$Local$74$$x$ol$0 = (short) (VFLG$Local$74$$x$ol$0 & ~0x18 | 0);
                    // Adds a fixed offset of 1 to the enemy's horizontal position and offset. The
                    // result is float arithmetic on the current getter values.
                    float newValue = Enemy.this.get$xPos() + 1 + Enemy.this.get$xOffset();
                    VFLG$Local$74$$x$ol$0 |= 0x200;
                    // If the state bits masked with 5 equal 4, the fresh value is returned without
                    // being cached and the saved flags are restored. Otherwise the value is stored
                    // and the state is set with 0x19.
                    if ((VFLG$Local$74$$x$ol$0 & 5) == 4) {
                        VFLG$Local$74$$x$ol$0 = (short) flags;
                        return newValue;
                    }
                    VFLG$Local$74$$x$ol$0 = (short) (VFLG$Local$74$$x$ol$0 & ~7 | 0x19);
                    $Local$74$$x$ol$0 = newValue;
                }
                return $Local$74$$x$ol$0;
            }

            /**
             * Same two-pass check as the enemy's own invalidate methods, but notifications are
             * sent on this helper's index 0, which the rectangle's x listens to.
             */
            public void invalidate$Local$74$$x$ol$0(int phase) {
                int state = VFLG$Local$74$$x$ol$0 & 7;
                boolean wasInvalid = (state & phase) == state;
                if (wasInvalid) {
                    VFLG$Local$74$$x$ol$0 = (short) (VFLG$Local$74$$x$ol$0 & ~7 | phase >> 4);
                    phase &= ~0x22;
                    notifyDependents$(VOFF$Local$74$$x$ol$0, phase);
                }
            }

            public float get$Local$74$$y$ol$1() {
                if ((VFLG$Local$74$$y$ol$1 & 0x18) == 0) {
                    VFLG$Local$74$$y$ol$1 |= 0x400;
                } else if ((VFLG$Local$74$$y$ol$1 & 0x104) == 260) {
                    int flags = VFLG$Local$74$$y$ol$1;
                    VFLG$Local$74$$y$ol$1 = (short) (VFLG$Local$74$$y$ol$1 & ~0x18 | 0);
                    // Vertical counterpart of the x getter, with a fixed offset of 8 added to yPos
                    // and yOffset.
                    float newValue = Enemy.this.get$yPos() + 8 + Enemy.this.get$yOffset();
                    VFLG$Local$74$$y$ol$1 |= 0x200;
                    if ((VFLG$Local$74$$y$ol$1 & 5) == 4) {
                        VFLG$Local$74$$y$ol$1 = (short) flags;
                        return newValue;
                    }
                    VFLG$Local$74$$y$ol$1 = (short) (VFLG$Local$74$$y$ol$1 & ~7 | 0x19);
                    $Local$74$$y$ol$1 = newValue;
                }
                return $Local$74$$y$ol$1;
            }

            public void invalidate$Local$74$$y$ol$1(int phase) {
                int state = VFLG$Local$74$$y$ol$1 & 7;
                boolean wasInvalid = (state & phase) == state;
                if (wasInvalid) {
                    VFLG$Local$74$$y$ol$1 = (short) (VFLG$Local$74$$y$ol$1 & ~7 | phase >> 4);
                    phase &= ~0x22;
                    notifyDependents$(VOFF$Local$74$$y$ol$1, phase);
                }
            }

            /**
             * Registers this helper with the enemy for its four inputs. A change to xPos, yPos or
             * either offset then reaches update$ with the slot numbers that decide which float is
             * invalidated.
             */
            @Override
            public void initVars$() {
                super.initVars$();
                FXBase.addDependent$(Enemy.this, FieldObject.VOFF$xPos, this, DEP$$_$xPos);
                FXBase.addDependent$(Enemy.this, FieldObject.VOFF$yPos, this, DEP$$_$yPos);
                FXBase.addDependent$(Enemy.this, Enemy.this.getVOFF$xOffset(), this, DEP$$_$xOffset);
                FXBase.addDependent$(Enemy.this, Enemy.this.getVOFF$yOffset(), this, DEP$$_$yOffset);
            }

            public static int DCNT$() {
                return 4;
            }

            /**
             * Dispatches on the slot number. It acts only when the notifying object is the
             * enclosing enemy and returns false for any other instance. Unknown slots go to the
             * parent class.
             */
            @Override
            public boolean update$(FXObject instance, int depNum, int startPos, int endPos, int newLength,
                    int phase) {
                switch (depNum) {
                    case 0:
                        if (instance == Enemy.this) {
                            invalidate$Local$74$$x$ol$0(phase);
                            return true;
                        }
                        break;
                    case 1:
                        if (instance == Enemy.this) {
                            invalidate$Local$74$$y$ol$1(phase);
                            return true;
                        }
                        break;
                    case 2:
                        if (instance == Enemy.this) {
                            invalidate$Local$74$$x$ol$0(phase);
                            return true;
                        }
                        break;
                    case 3:
                        if (instance == Enemy.this) {
                            invalidate$Local$74$$y$ol$1(phase);
                            return true;
                        }
                        break;
                    default:
                        return super.update$(instance, depNum, startPos, endPos, newLength, phase);
                }
                return false;
            }

            @Override
            public Object get$(int varNum) {
                switch (varNum) {
                    case 0:
                        return get$Local$74$$x$ol$0();
                    case 1:
                        return get$Local$74$$y$ol$1();
                    default:
                        return super.get$(varNum);
                }
            }

            /**
             * Indexed writes assign the raw field directly after float conversion. They skip the
             * flag updates and dependent notification done by the invalidate methods.
             */
            @Override
            public void set$(int varNum, Object arg) {
                switch (varNum) {
                    case 0:
                        $Local$74$$x$ol$0 = Util.objectToFloat(arg);
                        return;
                    case 1:
                        $Local$74$$y$ol$1 = Util.objectToFloat(arg);
                        return;
                    default:
                        super.set$(varNum, arg);
                        return;
                }
            }

            @Override
            public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
                switch (varNum) {
                    case 0:
                        invalidate$Local$74$$x$ol$0(phase);
                        return;
                    case 1:
                        invalidate$Local$74$$y$ol$1(phase);
                        return;
                    default:
                        super.invalidate$(varNum, startPos, endPos, newLength, phase);
                        return;
                }
            }

            /**
             * Same read-modify-write of the chosen flag word as the enemy's varChangeBits$, for
             * helper indices 0 and 1.
             */
            @Override
            public int varChangeBits$(int varNum, int clearBits, int setBits) {
                switch (varNum) {
                    case 0:
                        return VFLG$Local$74$$x$ol$0 = (short) (VFLG$Local$74$$x$ol$0 & ~clearBits | setBits);
                    case 1:
                        return VFLG$Local$74$$y$ol$1 = (short) (VFLG$Local$74$$y$ol$1 & ~clearBits | setBits);
                    default:
                        return super.varChangeBits$(varNum, clearBits, setBits);
                }
            }

            /**
             * The no-argument form runs initialize$(false) after construction. getBounds uses this
             * form before calling doit$$73.
             */
            public Local$74() {
                this(false);
                initialize$(false);
            }

            public Local$74(boolean dummy) {
                super(dummy);
            }

            /**
             * Builds and returns the bound rectangle. Defaults for the helper's two floats are
             * applied first, so their flags are ready before the rectangle registers as a
             * dependent.
             */
            @ScriptPrivate
            public Rectangle doit$$73() {
                Local$74 receiver$ = this;
                if ((VFLG$Local$74$$x$ol$0 & 0x18) == 8) {
                    applyDefaults$(VOFF$Local$74$$x$ol$0);
                }
                if ((VFLG$Local$74$$y$ol$1 & 0x18) == 8) {
                    applyDefaults$(VOFF$Local$74$$y$ol$1);
                }
                // Rectangle whose x and y are bound to the enclosing hit box origin.
                @ScriptPrivate
                final class Rectangle$ObjLit$19 extends Rectangle implements FXObject {
                    /**
                     * Stays at -1 until DCNT$() runs. The two DEP$$ slot numbers below stay 0
                     * until then.
                     */
                    private static int DCNT$ = -1;
                    public static int DEP$$_$$y$ol$1;
                    public static int DEP$$_$$x$ol$0;

                    static {
                        // Runs once when the rectangle class loads. It stores the init map that
                        // marks the width and height indices for the literal's loop.
                        Enemy.MAP$Rectangle$ObjLit$19 = FXBase.makeInitMap$(VCNT$(), new int[]{VOFF$width, VOFF$height});
                    }

                    /**
                     * Same lazy pattern as the helper's getters, but the source is the helper's x
                     * float. When a stored value is cached, onReplace$x fires only on a change or
                     * on the first store.
                     */
                    @Override
                    public float get$x() {
                        if ((VFLG$x & 0x18) == 0) {
                            VFLG$x |= 0x400;
                        } else if ((VFLG$x & 0x104) == 260) {
                            int flags = VFLG$x;
                            VFLG$x = (short) (VFLG$x & ~0x18 | 0);
                            float newValue;
                            try {
                                newValue = Local$74.this.get$Local$74$$x$ol$0();
                            } catch (RuntimeException e) {
                                ErrorHandler.bindException(e);
                                newValue = 0.0F;
                            }
                            VFLG$x |= 0x200;
                            if ((VFLG$x & 5) == 4) {
                                VFLG$x = (short) flags;
                                return newValue;
                            }
                            float oldValue = $x;
                            VFLG$x = (short) (VFLG$x & ~7 | 0x19);
                            if (oldValue != newValue || (flags & 0x10) == 0) {
                                $x = newValue;
                                onReplace$x(oldValue, newValue);
                            }
                        }
                        return $x;
                    }

                    /**
                     * Unlike the enemy's setters, restrictSet$ is called here without checking any
                     * flag bit first. Bit 0x200 is then set before the usual two-pass
                     * invalidation.
                     */
                    @Override
                    public float set$x(float newValue) {
                        restrictSet$(VFLG$x);
                        VFLG$x |= 0x200;
                        float oldValue = $x;
                        int flags = VFLG$x;
                        VFLG$x |= 0x18;
                        if (oldValue != newValue || (flags & 0x10) == 0) {
                            invalidate$x(97);
                            $x = newValue;
                            invalidate$x(94);
                            onReplace$x(oldValue, newValue);
                        }
                        VFLG$x = (short) (VFLG$x & ~7 | 1);
                        return $x;
                    }

                    @Override
                    public float get$y() {
                        if ((VFLG$y & 0x18) == 0) {
                            VFLG$y |= 0x400;
                        } else if ((VFLG$y & 0x104) == 260) {
                            int flags = VFLG$y;
                            VFLG$y = (short) (VFLG$y & ~0x18 | 0);
                            float newValue;
                            try {
                                newValue = Local$74.this.get$Local$74$$y$ol$1();
                            } catch (RuntimeException e) {
                                ErrorHandler.bindException(e);
                                newValue = 0.0F;
                            }
                            VFLG$y |= 0x200;
                            if ((VFLG$y & 5) == 4) {
                                VFLG$y = (short) flags;
                                return newValue;
                            }
                            float oldValue = $y;
                            VFLG$y = (short) (VFLG$y & ~7 | 0x19);
                            if (oldValue != newValue || (flags & 0x10) == 0) {
                                $y = newValue;
                                onReplace$y(oldValue, newValue);
                            }
                        }
                        return $y;
                    }

                    @Override
                    public float set$y(float newValue) {
                        restrictSet$(VFLG$y);
                        VFLG$y |= 0x200;
                        float oldValue = $y;
                        int flags = VFLG$y;
                        VFLG$y |= 0x18;
                        if (oldValue != newValue || (flags & 0x10) == 0) {
                            invalidate$y(97);
                            $y = newValue;
                            invalidate$y(94);
                            onReplace$y(oldValue, newValue);
                        }
                        VFLG$y = (short) (VFLG$y & ~7 | 1);
                        return $y;
                    }

                    /**
                     * For x and y the default is to re-run both invalidation passes (65, then 92)
                     * and, if bit 0x40 or 0x400 is set, to read the getter at once so the bound
                     * value is pulled from the helper. Other indices go to Rectangle.
                     */
                    @Override
                    public void applyDefaults$(int varNum) {
                        if (varTestBits$(varNum, 56, 8)) {
                            if (Rectangle.VOFF$y == varNum) {
                                invalidate$y(65);
                                invalidate$y(92);
                                if ((VFLG$y & 0x440) != 0) {
                                    get$y();
                                }
                                return;
                            }
                            if (Rectangle.VOFF$x == varNum) {
                                invalidate$x(65);
                                invalidate$x(92);
                                if ((VFLG$x & 0x440) != 0) {
                                    get$x();
                                }
                                return;
                            }
                            super.applyDefaults$(varNum);
                        }
                    }

                    /**
                     * Registers the rectangle as a dependent of the helper's two floats. The slot
                     * numbers come from DCNT$(), which the constructor has already run.
                     */
                    @Override
                    public void initVars$() {
                        super.initVars$();
                        FXBase.addDependent$(Local$74.this, Local$74.VOFF$Local$74$$x$ol$0, this, DEP$$_$$x$ol$0);
                        FXBase.addDependent$(Local$74.this, Local$74.VOFF$Local$74$$y$ol$1, this, DEP$$_$$y$ol$1);
                    }

                    /**
                     * Appends two slots after Rectangle's own. Example: if Rectangle.DCNT$() is 6,
                     * the count is 8, x uses slot 6 and y uses slot 7, which update$ finds again
                     * as -2 and -1.
                     */
                    public static int DCNT$() {
                        if (DCNT$ == -1) {
                            int count = DCNT$ = Rectangle.DCNT$() + 2;
                            DEP$$_$$y$ol$1 = count - 1;
                            DEP$$_$$x$ol$0 = count - 2;
                        }
                        return DCNT$;
                    }

                    /**
                     * A change to the helper's x or y float invalidates the matching rectangle
                     * coordinate, so the next get$x or get$y recomputes it. Notifications from
                     * other objects return false.
                     */
                    @Override
                    public boolean update$(FXObject instance, int depNum, int startPos, int endPos, int newLength,
                            int phase) {
                        switch (depNum - DCNT$) {
                            case -2:
                                if (instance == Local$74.this) {
                                    invalidate$x(phase);
                                    return true;
                                }
                                break;
                            case -1:
                                if (instance == Local$74.this) {
                                    invalidate$y(phase);
                                    return true;
                                }
                                break;
                            default:
                                return super.update$(instance, depNum, startPos, endPos, newLength, phase);
                        }
                        return false;
                    }

                    public Rectangle$ObjLit$19() {
                        this(false);
                        initialize$(false);
                    }

                    /**
                     * Computes the slot numbers before anything registers. It then resets the x
                     * and y flag words, keeping only bit 0x40 and setting 0x301, so that the later
                     * default pass and getter recompute both coordinates.
                     */
                    public Rectangle$ObjLit$19(boolean dummy) {
                        super(dummy);
                        DCNT$();
                        VFLG$x = (short) (VFLG$x & 0x40 | 0x301);
                        VFLG$y = (short) (VFLG$y & 0x40 | 0x301);
                    }
                }
                // Builds the literal by hand: construct without initialization, register
                // dependencies, mark width and height, apply explicit or default values per index,
                // and then complete$().
                Rectangle$ObjLit$19 objLit = new Rectangle$ObjLit$19(true);
                objLit.initVars$();
                // Clearing every bit (-1) and setting 8 marks width and height before the loop
                // runs.
                objLit.varChangeBits$(Rectangle.VOFF$width, -1, 8);
                objLit.varChangeBits$(Rectangle.VOFF$height, -1, 8);
                int count = objLit.count$();
                short[] map = Enemy.GETMAP$Rectangle$ObjLit$19();
                for (int loop = 0; loop < count; loop++) {
                    objLit.varChangeBits$(loop, 0, 8);
                    // The switch treats map entry 1 as width (set to 20) and entry 2 as height
                    // (set to 24). Every other index, including x and y, gets its default, which
                    // for x and y means binding to the helper.
                    switch (map[loop]) {
                        case 1:
                            {
                                objLit.set$width(20.0F);
                                break;
                            }
                        case 2:
                            {
                                objLit.set$height(24.0F);
                                break;
                            }
                        default:
                            objLit.applyDefaults$(loop);
                            break;
                    }
                }
                // complete$() runs only after every index has been given a value or default.
                objLit.complete$();
                return objLit;
            }
        }
        // A new helper is created on each call, so rectangles from earlier calls stay bound to
        // their own helper.
        return new Local$74().doit$$73();
    }
    
    /**
     * Always returns null, so callers must handle a missing weapon rectangle for an enemy.
     */
    @Override
    @Public
    public Rectangle getWeaponBounds() {
        Enemy receiver$ = this;
        return null;
    }
    
    /**
     * Returns the static map filled when the rectangle class loads. It is null until that class
     * has been initialized.
     */
    public static short[] GETMAP$Rectangle$ObjLit$19() {
        return MAP$Rectangle$ObjLit$19;
    }
}
