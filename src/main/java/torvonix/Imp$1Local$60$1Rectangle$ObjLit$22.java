/*
 * Keeps a Rectangle's x, y, width and height in step with four float values read from an
 * Imp$1Local$60 owner. Each coordinate getter either returns its cached field or, when the
 * coordinate's flag word calls for it, re-reads the owner, stores the result and calls the
 * matching onReplace hook. initVars$ registers this object as a dependent of the owner, and
 * update$ turns the owner's change notices into invalidate calls, so the next get reads the owner
 * again. Both depend on DCNT$() having set the four DEP$$ numbers, which the two-argument
 * constructor does.
 */
package torvonix;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.ScriptPrivate;

import javafx.scene.shape.Rectangle;

//Rectangle whose x, y, width, and height are bound to the enclosing Local$60 values.
@ScriptPrivate final class Imp$1Local$60$1Rectangle$ObjLit$22 extends Rectangle implements FXObject {
    private static int DCNT$ = -1;//Dependency count.
    /**
     * Dependency numbers for the four coordinates; only DCNT$() sets them, and until it runs they
     * hold the int default 0.
     */
    public static int DEP$$_$$height$ol$5;
    public static int DEP$$_$$y$ol$3;
    public static int DEP$$_$$x$ol$2;
    public static int DEP$$_$$width$ol$4;
    /**
     * Supplies all four coordinate values through its Local$60 getters; update$ ignores notices
     * that come from any other instance.
     */
    final Imp$1Local$60 owner;
    /**
     * If neither bit of mask 24 is set, the cached $x is returned and only bit 1024 is marked; the
     * owner is re-read only when both bits of mask 260 (4 and 256) are set.
     */
    public float get$x() {
        if ((VFLG$x & 24) == 0) {
            VFLG$x |= 1024;
        } else if ((VFLG$x & 260) == 260) {
            // The flags are saved first so the early return below can put them back exactly.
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
            // When bit 4 is set and bit 1 is clear, the fresh value is returned without being
            // stored or passed to onReplace$x, and the saved flags are restored.
            if ((VFLG$x & 5) == 4) {
                VFLG$x = (short) flags;
                return newValue;
            }
            float oldValue = $x;
            VFLG$x = (short) (VFLG$x & ~7 | 25);
            // onReplace$x fires on a real change, or whenever bit 16 was clear in the saved flags,
            // even if the value is unchanged; NaN never equals itself, so a NaN always counts as a
            // change.
            if (oldValue != newValue || (flags & 16) == 0) {
                $x = newValue;
                onReplace$x(oldValue, newValue);
            }
            
        }
        return $x;
    }
    /**
     * Stores an explicit x and returns it; restrictSet$ receives the flags before this method
     * changes any of them.
     */
    public float set$x(float newValue) {
        restrictSet$(VFLG$x);
        VFLG$x |= 512;
        float oldValue = $x;
        int flags = VFLG$x;
        VFLG$x |= 24;
        if (oldValue != newValue || (flags & 16) == 0) {
            // Phase 97 runs while $x still holds the old value and phase 94 runs after the store,
            // so the invalidation sees both sides of the write.
            invalidate$x(97);
            $x = newValue;
            invalidate$x(94);
            onReplace$x(oldValue, newValue);
        }
        
        // Clears the low three bits and sets bit 1; for example, 792 becomes 793.
        VFLG$x = (short) (VFLG$x & ~7 | 1);
        return $x;
    }
    /**
     * Follows the same path as get$x, with the value read from owner.get$Local$60$$y$ol$3().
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
     * Follows the same path as get$x, with the value read from owner.get$Local$60$$width$ol$4().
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
     * Follows the same path as get$x, with the value read from owner.get$Local$60$$height$ol$5().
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
     * Does nothing unless varTestBits$(varNum, 56, 8) passes. For one of the four coordinate slots
     * it invalidates in phases 65 and 92, then calls the getter at once if any bit of 1088 is set,
     * which pulls in the owner's value; any other slot goes to Rectangle.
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
            super.applyDefaults$(varNum);
        }
    }
    /**
     * Runs the superclass setup first, then subscribes to the owner's slots 3, 5, 7 and 9, tagging
     * each with the DEP$$ number that update$ later maps back to x, y, width or height.
     */
    public void initVars$() {
        super.initVars$();
        FXBase.addDependent$(owner, (3), this, (DEP$$_$$x$ol$2));
        FXBase.addDependent$(owner, (5), this, (DEP$$_$$y$ol$3));
        FXBase.addDependent$(owner, (7), this, (DEP$$_$$width$ol$4));
        FXBase.addDependent$(owner, (9), this, (DEP$$_$$height$ol$5));
    }
    /**
     * Computes the numbers once and caches them. If Rectangle.DCNT$() returns 10, DCNT$ becomes
     * 14, and x, y, width and height get 10, 11, 12 and 13.
     */
    public static int DCNT$() {
        if (DCNT$ == -1) {
            DCNT$ = Rectangle.DCNT$() + 4;
            DEP$$_$$height$ol$5 = (DCNT$) - 1;
            DEP$$_$$y$ol$3 = (DCNT$) - 3;
            DEP$$_$$x$ol$2 = (DCNT$) - 4;
            DEP$$_$$width$ol$4 = (DCNT$) - 2;
        }
        return DCNT$;
    }
    public boolean update$(FXObject instance, int n, int partition, int start, int finish, int phaseId) {
        // Subtracting DCNT$ maps this class's four numbers to -4 through -1. With DCNT$ at 14, n =
        // 12 gives -2, which is width. A matching number from a different instance returns false
        // without reaching the superclass.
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
        return false;
    }
    /**
     * Builds the object fully: runs the two-argument constructor, then initialize$(false).
     */
    public Imp$1Local$60$1Rectangle$ObjLit$22(final Imp$1Local$60 owner) {
        this(owner, false);
        initialize$(false);
    }
    /**
     * Leaves initialize$ to the caller. Each coordinate's flags keep only bit 64 and gain 769,
     * which is bits 1, 256 and 512.
     */
    public Imp$1Local$60$1Rectangle$ObjLit$22(final Imp$1Local$60 owner, boolean dummy) {
        super(dummy);
        this.owner = owner;
        // Called here so the DEP$$ numbers are set before any later step uses them.
        DCNT$();
        VFLG$x = (short) (VFLG$x & 64 | 769);
        VFLG$y = (short) (VFLG$y & 64 | 769);
        VFLG$width = (short) (VFLG$width & 64 | 769);
        VFLG$height = (short) (VFLG$height & 64 | 769);
    }
}
