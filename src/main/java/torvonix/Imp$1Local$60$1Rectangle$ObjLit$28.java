/*
 * Binds a Rectangle's x, y, width and height to four float values held by an Imp$1Local$60 owner,
 * using the same lazy recompute scheme for each coordinate. A getter returns the stored field
 * unless its flags ask for a refresh; in that case it calls the owner's getter, stores the result,
 * and reports the change through onReplace. initVars$ subscribes to the owner's four VOFF slots,
 * and update$ answers each notice by invalidating the matching coordinate. The DEP$$ numbers used
 * by both methods come from DCNT$(), which the two-argument constructor calls before anything else
 * needs them.
 */
package torvonix;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.ScriptPrivate;

import javafx.scene.shape.Rectangle;

//Rectangle whose x, y, width, and height are bound to the enclosing Local$60 values.
@ScriptPrivate final class Imp$1Local$60$1Rectangle$ObjLit$28 extends Rectangle implements FXObject {
    private static int DCNT$ = -1;//Dependency count.
    /**
     * Set only inside DCNT$(), where each gets an offset from DCNT$ (-4 to -1); update$ relies on
     * those offsets.
     */
    public static int DEP$$_$$width$ol$4;
    public static int DEP$$_$$x$ol$2;
    public static int DEP$$_$$y$ol$3;
    public static int DEP$$_$$height$ol$5;
    /**
     * Only notices whose instance is this owner are acted on by update$.
     */
    final Imp$1Local$60 owner;
    /**
     * The fast path, when no bit of 24 is set, marks bit 1024 and returns $x; the owner is
     * consulted only when bits 4 and 256 are both set.
     */
    public float get$x() {
        if ((VFLG$x & 24) == 0) {
            VFLG$x |= 1024;
        } else if ((VFLG$x & 260) == 260) {
            int flags = VFLG$x;
            VFLG$x = (short) (VFLG$x & ~24 | 0);
            float newValue;
            try {
                newValue = owner.get$Local$60$$x$ol$2();
            } catch (java.lang.RuntimeException ex) {
                com.sun.javafx.runtime.ErrorHandler.bindException(ex);
                newValue = 0.0F;
            }
            VFLG$x |= 512;
            // When the flags have bit 4 set and bit 1 clear, the value is returned without being
            // stored, and the flags go back to their saved state.
            if ((VFLG$x & 5) == 4) {
                VFLG$x = (short) flags;
                return newValue;
            }
            float oldValue = $x;
            VFLG$x = (short) (VFLG$x & ~7 | 25);
            // The hook also runs with an unchanged value if bit 16 was clear before this read, so
            // the first computed value always reaches onReplace$x.
            if (oldValue != newValue || (flags & 16) == 0) {
                $x = newValue;
                onReplace$x(oldValue, newValue);
            }
            
        }
        return $x;
    }
    /**
     * restrictSet$ receives the flags as they were on entry. The store and onReplace$x are skipped
     * when the value is unchanged and bit 16 was already set.
     */
    public float set$x(float newValue) {
        restrictSet$(VFLG$x);
        VFLG$x |= 512;
        float oldValue = $x;
        int flags = VFLG$x;
        VFLG$x |= 24;
        if (oldValue != newValue || (flags & 16) == 0) {
            // The store is bracketed by invalidations in phase 97 (old value still in place) and
            // phase 94 (new value in place).
            invalidate$x(97);
            $x = newValue;
            invalidate$x(94);
            onReplace$x(oldValue, newValue);
        }
        
        // Whether or not the value changed, this clears bits 1, 2 and 4 and then sets bit 1; for
        // example, 792 becomes 793.
        VFLG$x = (short) (VFLG$x & ~7 | 1);
        return $x;
    }
    /**
     * Uses the get$x logic with owner.get$Local$60$$y$ol$3() as the source.
     */
    public float get$y() {
        if ((VFLG$y & 24) == 0) {
            VFLG$y |= 1024;
        } else if ((VFLG$y & 260) == 260) {
            int flags = VFLG$y;
            VFLG$y = (short) (VFLG$y & ~24 | 0);
            float newValue;
            try {
                newValue = owner.get$Local$60$$y$ol$3();
            } catch (java.lang.RuntimeException ex) {
                com.sun.javafx.runtime.ErrorHandler.bindException(ex);
                newValue = 0.0F;
            }
            VFLG$y |= 512;
            if ((VFLG$y & 5) == 4) {
                VFLG$y = (short) flags;
                return newValue;
            }
            float oldValue = $y;
            VFLG$y = (short) (VFLG$y & ~7 | 25);
            if (oldValue != newValue || (flags & 16) == 0) {
                $y = newValue;
                onReplace$y(oldValue, newValue);
            }
            
        }
        return $y;
    }
    /**
     * Uses the set$x logic on $y and VFLG$y.
     */
    public float set$y(float newValue) {
        restrictSet$(VFLG$y);
        VFLG$y |= 512;
        float oldValue = $y;
        int flags = VFLG$y;
        VFLG$y |= 24;
        if (oldValue != newValue || (flags & 16) == 0) {
            invalidate$y(97);
            $y = newValue;
            invalidate$y(94);
            onReplace$y(oldValue, newValue);
        }
        
        VFLG$y = (short) (VFLG$y & ~7 | 1);
        return $y;
    }
    /**
     * Uses the get$x logic with owner.get$Local$60$$width$ol$4() as the source.
     */
    public float get$width() {
        if ((VFLG$width & 24) == 0) {
            VFLG$width |= 1024;
        } else if ((VFLG$width & 260) == 260) {
            int flags = VFLG$width;
            VFLG$width = (short) (VFLG$width & ~24 | 0);
            float newValue;
            try {
                newValue = owner.get$Local$60$$width$ol$4();
            } catch (java.lang.RuntimeException ex) {
                com.sun.javafx.runtime.ErrorHandler.bindException(ex);
                newValue = 0.0F;
            }
            VFLG$width |= 512;
            if ((VFLG$width & 5) == 4) {
                VFLG$width = (short) flags;
                return newValue;
            }
            float oldValue = $width;
            VFLG$width = (short) (VFLG$width & ~7 | 25);
            if (oldValue != newValue || (flags & 16) == 0) {
                $width = newValue;
                onReplace$width(oldValue, newValue);
            }
            
        }
        return $width;
    }
    public float set$width(float newValue) {
        restrictSet$(VFLG$width);
        VFLG$width |= 512;
        float oldValue = $width;
        int flags = VFLG$width;
        VFLG$width |= 24;
        if (oldValue != newValue || (flags & 16) == 0) {
            invalidate$width(97);
            $width = newValue;
            invalidate$width(94);
            onReplace$width(oldValue, newValue);
        }
        
        VFLG$width = (short) (VFLG$width & ~7 | 1);
        return $width;
    }
    /**
     * Uses the get$x logic with owner.get$Local$60$$height$ol$5() as the source.
     */
    public float get$height() {
        if ((VFLG$height & 24) == 0) {
            VFLG$height |= 1024;
        } else if ((VFLG$height & 260) == 260) {
            int flags = VFLG$height;
            VFLG$height = (short) (VFLG$height & ~24 | 0);
            float newValue;
            try {
                newValue = owner.get$Local$60$$height$ol$5();
            } catch (java.lang.RuntimeException ex) {
                com.sun.javafx.runtime.ErrorHandler.bindException(ex);
                newValue = 0.0F;
            }
            VFLG$height |= 512;
            if ((VFLG$height & 5) == 4) {
                VFLG$height = (short) flags;
                return newValue;
            }
            float oldValue = $height;
            VFLG$height = (short) (VFLG$height & ~7 | 25);
            if (oldValue != newValue || (flags & 16) == 0) {
                $height = newValue;
                onReplace$height(oldValue, newValue);
            }
            
        }
        return $height;
    }
    public float set$height(float newValue) {
        restrictSet$(VFLG$height);
        VFLG$height |= 512;
        float oldValue = $height;
        int flags = VFLG$height;
        VFLG$height |= 24;
        if (oldValue != newValue || (flags & 16) == 0) {
            invalidate$height(97);
            $height = newValue;
            invalidate$height(94);
            onReplace$height(oldValue, newValue);
        }
        
        VFLG$height = (short) (VFLG$height & ~7 | 1);
        return $height;
    }
    /**
     * If varTestBits$(varNum, 56, 8) fails, this returns without calling the superclass. Otherwise
     * it checks height, width, y and x in turn, invalidates the matching one in phases 65 then 92,
     * and reads it immediately if a bit of 1088 is set.
     */
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            if (VOFF$height == varNum) {
                invalidate$height(65);
                invalidate$height(92);
                if ((VFLG$height & 1088) != 0) get$height();
                
                return;
            }
            if (VOFF$width == varNum) {
                invalidate$width(65);
                invalidate$width(92);
                if ((VFLG$width & 1088) != 0) get$width();
                
                return;
            }
            if (VOFF$y == varNum) {
                invalidate$y(65);
                invalidate$y(92);
                if ((VFLG$y & 1088) != 0) get$y();
                
                return;
            }
            if (VOFF$x == varNum) {
                invalidate$x(65);
                invalidate$x(92);
                if ((VFLG$x & 1088) != 0) get$x();
                
                return;
            }
            // Reached only for a slot that is none of the four coordinates.
            super.applyDefaults$(varNum);
        }
    }
    public void initVars$() {
        super.initVars$();//Initialize variables.
        // The owner's values drive x, y, width and height, using the numbers DCNT$() set.
        FXBase.addDependent$(owner, (Imp$1Local$60.VOFF$Local$60$$x$ol$2), this, (DEP$$_$$x$ol$2));
        FXBase.addDependent$(owner, (Imp$1Local$60.VOFF$Local$60$$y$ol$3), this, (DEP$$_$$y$ol$3));
        FXBase.addDependent$(owner, (Imp$1Local$60.VOFF$Local$60$$width$ol$4), this, (DEP$$_$$width$ol$4));
        FXBase.addDependent$(owner, (Imp$1Local$60.VOFF$Local$60$$height$ol$5), this, (DEP$$_$$height$ol$5));
    }
    /**
     * The first call fixes DCNT$ as Rectangle's count plus four and gives the coordinates the four
     * numbers below it. For example, a Rectangle count of 20 makes DCNT$ 24, x 20, y 21, width 22
     * and height 23. Later calls just return the cached count.
     */
    public static int DCNT$() {
        if (DCNT$ == -1) {
            DCNT$ = Rectangle.DCNT$() + 4;
            DEP$$_$$width$ol$4 = (DCNT$) - 2;
            DEP$$_$$x$ol$2 = (DCNT$) - 4;
            DEP$$_$$y$ol$3 = (DCNT$) - 3;
            DEP$$_$$height$ol$5 = (DCNT$) - 1;
        }
        return DCNT$;
    }
    public boolean update$(FXObject instance, int n, int partition, int start, int finish, int phaseId) {
        // n - DCNT$ is -4 for x, -3 for y, -2 for width and -1 for height. With DCNT$ at 24, n =
        // 23 selects height. Any other difference is left to Rectangle.update$.
        switch ((n) - (DCNT$)) {
            case -4: {
                if (instance == owner) {
                    invalidate$x(phaseId);
                    return true;
                }
                break;
            }
            case -3: {
                if (instance == owner) {
                    invalidate$y(phaseId);
                    return true;
                }
                break;
            }
            case -2: {
                if (instance == owner) {
                    invalidate$width(phaseId);
                    return true;
                }
                break;
            }
            case -1: {
                if (instance == owner) {
                    invalidate$height(phaseId);
                    return true;
                }
                break;
            }
            
            default: {
                return super.update$(instance, n, partition, start, finish, phaseId);
            }
        }
        // Reached when the number belongs to this class but the notice came from an instance other
        // than owner.
        return false;
    }
    /**
     * Runs the two-argument constructor and then initialize$(false), giving a ready object in a
     * single call.
     */
    public Imp$1Local$60$1Rectangle$ObjLit$28(final Imp$1Local$60 owner) {
        this(owner, false);
        initialize$(false);
    }
    /**
     * Sets owner and the dependency numbers, then resets each coordinate's flags to bit 64 of
     * their old value plus 769 (bits 1, 256 and 512).
     */
    public Imp$1Local$60$1Rectangle$ObjLit$28(final Imp$1Local$60 owner, boolean dummy) {
        super(dummy);
        this.owner = owner;
        DCNT$();
        VFLG$x = (short) (VFLG$x & 64 | 769);
        VFLG$y = (short) (VFLG$y & 64 | 769);
        VFLG$width = (short) (VFLG$width & 64 | 769);
        VFLG$height = (short) (VFLG$height & 64 | 769);
    }
}
