/*
 * Scrolls a band of semi-transparent clouds across the screen. Default application builds 101
 * random ellipses into clouds, then wraps them in a CloudCluster shape with black fill and 0.4
 * opacity, which create() returns. action advances cloudOffset on even frames, wrapping at four
 * screen widths. The cluster's a sequence follows clouds, its translateX follows cloudOffset plus
 * the inherited xOffset, and its translateY follows yOffset. Each variable is reached by a
 * numbered slot that VCNT$ assigns after the parent's slots, and changes travel as invalidate
 * calls into notifyDependents$, with the cluster recomputing lazily in its getters.
 */
package torvonix.layers;

import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;

import torvonix.Config;

import java.util.Random;

import javafx.scene.Node;
import javafx.scene.paint.Color;
import javafx.scene.shape.Ellipse;
import javafx.scene.shape.Shape;
import javafx.scene.shape.ShapeSubtract;

/**
 * Layer of clouds drifting across the screen.
 */
@Public public class CloudLayer extends Layer implements FXObject {
    
    /**
     * The value -1 means the slots have not yet been numbered; VCNT$ assigns them once and caches
     * the total.
     */
    private static int varCount = -1;
    public static int VCNT$() {
        if (varCount == -1) {
            // If Layer.VCNT$() returned 10, count is 17, RND gets slot 10 and translateY$ol$2 gets
            // slot 16. The dispatch methods subtract varCount, so RND maps to case -7 and
            // translateY$ol$2 maps to case -1.
            int count = varCount = Layer.VCNT$() + 7;
            VOFF$RND = count - 7;
            VOFF$cloudOffset = count - 6;
            VOFF$clouds = count - 5;
            VOFF$cloudCluster = count - 4;
            VOFF$CloudLayer$$a$ol$0 = count - 3;
            VOFF$CloudLayer$$translateX$ol$1 = count - 2;
            VOFF$CloudLayer$$translateY$ol$2 = count - 1;
        }
        return varCount;
    }

    /**
     * Gives the instance view of the static slot count that the FXObject runtime uses when it
     * walks all variables.
     */
    public int count$() { return VCNT$(); }
    
    /**
     * These offsets hold meaningful values only after VCNT$ has run, which the constructor
     * ensures.
     */
    public static int VOFF$RND;
    public static int VOFF$cloudOffset;
    public static int VOFF$clouds;
    public static int VOFF$cloudCluster;
    public static int VOFF$CloudLayer$$a$ol$0;
    public static int VOFF$CloudLayer$$translateX$ol$1;
    public static int VOFF$CloudLayer$$translateY$ol$2;
    
    /**
     * Per-variable flag words. Their bits are tested with the masks used in the methods below and
     * are rewritten through varChangeBits$.
     */
    private short rndFlags = 513;
    private short cloudOffsetFlags = 1;
    private short cloudsFlags = 129;
    private short cloudClusterFlags = 1;
    public short VFLG$CloudLayer$$a$ol$0 = 781;
    public short VFLG$CloudLayer$$translateX$ol$1 = 781;
    public short VFLG$CloudLayer$$translateY$ol$2 = 781;

    /**
     * Created in applyDefaults$ with an unseeded Random. Every use below checks it for null and
     * falls back to 0.
     */
    @Def @ScriptPrivate @SourceName("RND")
    private Random rnd;

    /**
     * The low three flag bits hold a state, and work proceeds only if those state bits are a
     * subset of phase. The mask ~0x22 turns phase 97 into 65 and phase 94 into 92 before the
     * change is passed on to the translateX binding, which depends on xOffset.
     */
    @Override
    public void invalidate$xOffset(int phase) {
        final int state = VFLG$xOffset & 0x7;
        final boolean wasInvalid = (state & phase) == state;
        if (wasInvalid) {
            super.invalidate$xOffset(phase);
            phase &= ~0x22;
            invalidate$CloudLayer$$translateX$ol$1(phase);
        }
    }

    /**
     * Works the same way as the xOffset override, but forwards to the translateY binding, which
     * reads only yOffset.
     */
    @Override
    public void invalidate$yOffset(int phase) {
        final int state = VFLG$yOffset & 0x7;
        final boolean wasInvalid = (state & phase) == state;
        if (wasInvalid) {
            super.invalidate$yOffset(phase);
            phase &= ~0x22;
            invalidate$CloudLayer$$translateY$ol$2(phase);
        }
    }

    private Random getRnd() { return rnd; }

    @ScriptPrivate @SourceName("cloudOffset")
    private int cloudOffset;

    private int getCloudOffset() { return cloudOffset; }

    /**
     * Fires invalidation in two phases around the write: 97 before the field changes and 94 after,
     * so dependents see both sides. At the end the low state bits are reset to 1 and the stored
     * value is returned.
     */
    private int setCloudOffset(int $value) {
        final int oldValue$ = cloudOffset;
        final int flags$ = cloudOffsetFlags;
        cloudOffsetFlags |= 0x18;
        // Bit 0x10 comes from the previous flags, and this set ORs it in. So the first set goes
        // through even with an equal value, but later sets of the same value do nothing.
        if (oldValue$ != $value || (flags$  & 0x10) == 0) {
            invalidateCloudOffset(97);
            cloudOffset = $value;
            invalidateCloudOffset(94);
        }
        cloudOffsetFlags = (short) ((cloudOffsetFlags & ~7) | 1);
        return cloudOffset;
    }

    private void invalidateCloudOffset(int phase) {
        final int state = cloudOffsetFlags & 0x7;
        final boolean wasInvalid = (state & phase) == state;
        if (wasInvalid) {
            // Stores phase >> 4 as the new state. Phase 97 leaves state 6 and phase 94 leaves
            // state 5, and a later call with phase 94 still passes because 6 & 94 == 6.
            cloudOffsetFlags = (short) ((cloudOffsetFlags & ~7) | (phase >> 4));
            phase &= ~0x22;
            // Besides the registered dependents, the translateX binding is invalidated directly
            // because it reads cloudOffset.
            notifyDependents$(VOFF$cloudOffset, phase);
            invalidate$CloudLayer$$translateX$ol$1(phase);
        }
    }

    @ScriptPrivate @SourceName("clouds")
    private Sequence<? extends Ellipse> clouds = (Sequence) TypeInfo.getTypeInfo().emptySequence;

    private Sequence<? extends Ellipse> getClouds() {
        // If the sequence is still the shared empty instance and bit 0x100 is set, it is replaced
        // by a SequenceRef that reads through this object's clouds slot.
        if (clouds == TypeInfo.getTypeInfo().emptySequence && (cloudsFlags & 0x100) == 256) {
            sizeClouds();
            if (clouds == TypeInfo.getTypeInfo().emptySequence) {
                clouds = (Sequence) new SequenceRef(TypeInfo.getTypeInfo(), this, VOFF$clouds);
            }
        }
        return clouds;
    }

    /**
     * Relies on Sequence.get for any handling of out-of-range positions.
     */
    private Ellipse elemClouds(int pos) { return clouds.get(pos); }

    private int sizeClouds() {
        return clouds.size();
    }
    
    private void invalidateClouds(int startPos, int endPos, int newLength, int phase) {
        // Acts only once bit 0x10 is set. It forwards the changed range to the mirrored a$ol$0
        // sequence first, then to dependents of clouds.
        if ((cloudsFlags & 0x10) == 16) {
            invalidate$CloudLayer$$a$ol$0(startPos, endPos, newLength, phase);
            notifyDependents$(VOFF$clouds, startPos, endPos, newLength, phase);
        }
    }
    
    @ScriptPrivate @SourceName("cloudCluster")
    private ShapeSubtract cloudCluster;

    private ShapeSubtract getCloudCluster() { return cloudCluster; }
    
    @ScriptPrivate @SourceName("$a$ol$0")
    public Sequence<? extends Shape> $CloudLayer$$a$ol$0 = (Sequence) TypeInfo.getTypeInfo().emptySequence;

    public Sequence<? extends Shape> get$CloudLayer$$a$ol$0() {
        if ($CloudLayer$$a$ol$0 == TypeInfo.getTypeInfo().emptySequence && (VFLG$CloudLayer$$a$ol$0 & 0x100) == 256) {
            size$CloudLayer$$a$ol$0();
            if ($CloudLayer$$a$ol$0 == TypeInfo.getTypeInfo().emptySequence) {
                $CloudLayer$$a$ol$0 = (Sequence) new SequenceRef(TypeInfo.getTypeInfo(), this, VOFF$CloudLayer$$a$ol$0);
            }
        }
        return $CloudLayer$$a$ol$0;
    }

    public Shape elem$CloudLayer$$a$ol$0(int pos) {
        // On first access, calls size to mark the mirror as initialized and announce its contents
        // before any element is handed out.
        if ((VFLG$CloudLayer$$a$ol$0 & 0x80) == 0) { size$CloudLayer$$a$ol$0(); }
        return elemClouds(pos);
    }

    /**
     * On the first call (bit 0x80 clear), sets 0x98 and announces the whole sequence in two
     * phases. The first is the 65 phase with -1000 placeholders, then (0, 0, size) in the 92
     * phase. With 101 clouds the second call reports 101 elements inserted at position 0.
     */
    public int size$CloudLayer$$a$ol$0() {
        int size = sizeClouds();
        if ((VFLG$CloudLayer$$a$ol$0 & 0x80) == 0) {
            VFLG$CloudLayer$$a$ol$0 |= 0x98;
            invalidate$CloudLayer$$a$ol$0(0, -1000, -1000, 65);
            invalidate$CloudLayer$$a$ol$0(0, 0, size, 92);
        }
        return size;
    }

    public void invalidate$CloudLayer$$a$ol$0(int startPos, int endPos, int newLength, int phase) {
        if ((VFLG$CloudLayer$$a$ol$0 & 0x10) == 16) {
            notifyDependents$(VOFF$CloudLayer$$a$ol$0, startPos, endPos, newLength, phase);
        }
    }
    
    @ScriptPrivate @SourceName("$translateX$ol$1")
    public float $CloudLayer$$translateX$ol$1;

    /**
     * If neither 0x18 bit is set, it only records bit 0x400 and returns the stored field. With
     * bits 0x100 and 0x4 set, it recomputes the value.
     */
    public float get$CloudLayer$$translateX$ol$1() {
        if ((VFLG$CloudLayer$$translateX$ol$1 & 0x18) == 0) {
            VFLG$CloudLayer$$translateX$ol$1 |= 0x400;
        }
        else if ((VFLG$CloudLayer$$translateX$ol$1 & 0x104) == 260) {
            final int flags$ = VFLG$CloudLayer$$translateX$ol$1;
            // The 0x18 bits are cleared while the value is computed. Then, if the state bits
            // masked with 5 equal 4, the old flags are restored and the fresh value is returned
            // without caching it.
            VFLG$CloudLayer$$translateX$ol$1 = (short) (VFLG$CloudLayer$$translateX$ol$1 & ~0x18);
            // The int offset is widened and added to the float xOffset. For example, cloudOffset
            // 120 and xOffset -3.5 give 116.5.
            final float $value = getCloudOffset() + get$xOffset();
            VFLG$CloudLayer$$translateX$ol$1 |= 0x200;
            if ((VFLG$CloudLayer$$translateX$ol$1 & 5) == 4) {
                VFLG$CloudLayer$$translateX$ol$1 = (short) flags$;
                return $value;
            }
            // Caches the result, setting state 1 and bits 0x18 so that the next get returns the
            // field directly.
            VFLG$CloudLayer$$translateX$ol$1 = (short) ((VFLG$CloudLayer$$translateX$ol$1 & ~7) | 0x19);
            $CloudLayer$$translateX$ol$1 = $value;
        }
        return $CloudLayer$$translateX$ol$1;
    }

    public void invalidate$CloudLayer$$translateX$ol$1(int phase) {
        final int state = VFLG$CloudLayer$$translateX$ol$1 & 0x7;
        final boolean wasInvalid = (state & phase) == state;
        if (wasInvalid) {
            // Bit 8 is set in phases 92 and 94 but not in 97 or 65. The second phase is skipped
            // while either source's state masked with 5 is 4. For cloudOffset, that state is 6,
            // left by its 97 phase before the 94 phase has run.
            if ((phase & 8) == 8 && ((cloudOffsetFlags & 5) == 4 || (VFLG$xOffset & 5) == 4)) {
                return;
            }
            VFLG$CloudLayer$$translateX$ol$1 = (short) ((VFLG$CloudLayer$$translateX$ol$1 & ~7) | (phase >> 4));
            phase &= ~0x22;
            notifyDependents$(VOFF$CloudLayer$$translateX$ol$1, phase);
        }
    }

    @ScriptPrivate @SourceName("$translateY$ol$2")
    public float $CloudLayer$$translateY$ol$2;

    /**
     * Has the same lazy recompute-and-cache logic as the translateX binding, with yOffset as its
     * only source.
     */
    public float get$CloudLayer$$translateY$ol$2() {
        if ((VFLG$CloudLayer$$translateY$ol$2 & 0x18) == 0) {
            VFLG$CloudLayer$$translateY$ol$2 |= 0x400;
        }
        else if ((VFLG$CloudLayer$$translateY$ol$2 & 0x104) == 260) {
            final int flags$ = VFLG$CloudLayer$$translateY$ol$2;
            VFLG$CloudLayer$$translateY$ol$2 = (short) (VFLG$CloudLayer$$translateY$ol$2 & ~0x18);
            final float $value = get$yOffset();
            VFLG$CloudLayer$$translateY$ol$2 |= 0x200;
            if ((VFLG$CloudLayer$$translateY$ol$2 & 5) == 4) {
                VFLG$CloudLayer$$translateY$ol$2 = (short) flags$;
                return $value;
            }
            VFLG$CloudLayer$$translateY$ol$2 = (short) ((VFLG$CloudLayer$$translateY$ol$2 & ~7) | 0x19);
            $CloudLayer$$translateY$ol$2 = $value;
        }
        return $CloudLayer$$translateY$ol$2;
    }

    public void invalidate$CloudLayer$$translateY$ol$2(int phase) {
        final int state = VFLG$CloudLayer$$translateY$ol$2 & 0x7;
        final boolean wasInvalid = (state & phase) == state;
        if (wasInvalid) {
            // Skips the second-phase invalidation while yOffset's state masked with 5 is still 4.
            if ((phase & 8) == 8 && (VFLG$yOffset & 5) == 4) {
                return;
            }
            VFLG$CloudLayer$$translateY$ol$2 = (short) ((VFLG$CloudLayer$$translateY$ol$2 & ~7) | (phase >> 4));
            phase &= ~0x22;
            notifyDependents$(VOFF$CloudLayer$$translateY$ol$2, phase);
        }
    }

    /**
     * Init maps for object literals. ellipseMap is built on the first GETMAP call, and clusterMap
     * is built by the CloudCluster static initializer.
     */
    static short[] ellipseMap;
    static short[] clusterMap;
    
    // Scrolls the clouds one step every second frame, wrapping around.
    @Override @Public
    public void action(int frame) {
        // Example: with SCREEN_WIDTH 640 the offset runs from 0 to 2559, and the step after 2559
        // wraps back to 0. Odd frames leave it unchanged, so a full cycle takes 5120 frames.
        if ((frame%2)==0){
            setCloudOffset((getCloudOffset()+1)%(4*Config.get$SCREEN_WIDTH()));
        }
    }

    @Protected public Node create() {
        // Returns null until applyDefaults$ has filled the cloudCluster slot.
        return getCloudCluster();
    }

    /**
     * Shape built from the clouds, following the layer's offsets.
     */
    @ScriptPrivate
    final class CloudCluster extends ShapeSubtract implements FXObject {
        
        static {
            // Marks the fill and opacity slots so that the literal in applyDefaults$ case -4 sets
            // them instead of taking their defaults.
            clusterMap = FXBase.makeInitMap$(VCNT$(), new int[] {VOFF$fill, VOFF$opacity});
        }
        
        /**
         * When bit 0x100 is set, elements come from the layer's mirrored clouds. It returns null,
         * recording bit 0x400, if neither 0x18 bit is set yet. Otherwise it reads the cluster's
         * own $a.
         */
        public Shape elem$a(int pos) {
            if ((VFLG$a & 0x100)==256) {
                if((VFLG$a & 0x18) == 0){
                    VFLG$a|=0x400;
                    return null;
                }
                if((VFLG$a & 0x80) == 0){size$a();}
                return elem$CloudLayer$$a$ol$0(pos);
            }
            return $a.get(pos);
        }
        
        public int size$a() {
            // In the bound path, the first call with bit 0x80 clear announces the full range to
            // the cluster's own dependents, as size$CloudLayer$$a$ol$0 does for the layer.
            if ((VFLG$a & 0x100)==256) {
                if((VFLG$a & 0x18) == 0){
                    VFLG$a|=0x400;
                    return 0;
                } 
                int size = size$CloudLayer$$a$ol$0();
                if((VFLG$a & 0x80) == 0){
                    VFLG$a|=0x98;
                    invalidate$a(0, -1000, -1000, 65);
                    invalidate$a(0, 0, size, 92);
                }
                return size;
            }
            return $a.size();
        }
        
        /**
         * Pulls the layer's translateX binding. A RuntimeException is passed to
         * ErrorHandler.bindException and the value becomes 0. onReplace$translateX runs only when
         * the value changes or on the first computation.
         */
        public float get$translateX() {
            if ((VFLG$translateX & 0x18) == 0) {
                VFLG$translateX|=0x400;
            }
            else if ((VFLG$translateX & 0x104) == 260) {
                final int flags$ = VFLG$translateX;
                VFLG$translateX = (short) (VFLG$translateX & ~0x18);
                float $value;
                try {
                    $value = get$CloudLayer$$translateX$ol$1();
                } catch (RuntimeException e) {
                    ErrorHandler.bindException(e);
                    $value = 0.0F;
                }
                VFLG$translateX|=0x200;
                if ((VFLG$translateX & 5) == 4) {
                    VFLG$translateX = (short) flags$;
                    return $value;
                }
                final float oldValue$ = this.$translateX;
                VFLG$translateX = (short) ((VFLG$translateX & ~7) | 0x19);
                if (oldValue$ != $value || (flags$  & 0x10) == 0) {
                    this.$translateX = $value;
                    onReplace$translateX(oldValue$, $value);
                }
            }
            return this.$translateX;
        }
        /**
         * restrictSet$ is consulted with the current flags before any write. The value is then
         * stored between the 97 and 94 invalidation phases, and the state bits end at 1.
         */
        public float set$translateX(float $value) {
            restrictSet$(VFLG$translateX);
            VFLG$translateX|=0x200;
            final float oldValue$ = this.$translateX;
            final int flags$ = VFLG$translateX;
            VFLG$translateX|=0x18;
            if (oldValue$ != $value || (flags$  & 0x10) == 0) {
                invalidate$translateX(97);
                this.$translateX = $value;
                invalidate$translateX(94);
                onReplace$translateX(oldValue$, $value);
            }
            VFLG$translateX = (short) ((VFLG$translateX & ~7) | 1);
            return this.$translateX;
        }
        
        /**
         * Mirrors get$translateX, but reads the layer's translateY binding.
         */
        public float get$translateY() {
            if ((VFLG$translateY & 0x18) == 0) {
                VFLG$translateY|=0x400;
            }
            else if ((VFLG$translateY & 0x104) == 260) {
                final int flags$ = VFLG$translateY;
                VFLG$translateY = (short) (VFLG$translateY & ~0x18);
                float $value;
                try {
                    $value = get$CloudLayer$$translateY$ol$2();
                } catch (RuntimeException e) {
                    ErrorHandler.bindException(e);
                    $value = 0.0F;
                }
                VFLG$translateY|=0x200;
                if ((VFLG$translateY & 5) == 4) {
                    VFLG$translateY = (short) flags$;
                    return $value;
                }
                final float oldValue$ = this.$translateY;
                VFLG$translateY = (short) ((VFLG$translateY & ~7) | 0x19);
                if (oldValue$ != $value || (flags$  & 0x10) == 0) {
                    this.$translateY = $value;
                    onReplace$translateY(oldValue$, $value);
                }
            }
            return this.$translateY;
        }
        /**
         * Mirrors set$translateX for the Y coordinate.
         */
        public float set$translateY(float $value) {
            restrictSet$(VFLG$translateY);
            VFLG$translateY|=0x200;
            final float oldValue$ = this.$translateY;
            final int flags$ = VFLG$translateY;
            VFLG$translateY|=0x18;
            if (oldValue$ != $value || (flags$  & 0x10) == 0) {
                invalidate$translateY(97);
                this.$translateY = $value;
                invalidate$translateY(94);
                onReplace$translateY(oldValue$, $value);
            }
            VFLG$translateY = (short) ((VFLG$translateY & ~7) | 1);
            return this.$translateY;
        }
        
        @Override
        public void applyDefaults$(int varNum) {
            if (varTestBits$(varNum, 56, 8)) {
                if (Node.VOFF$translateY == varNum) {
                    invalidate$translateY(65);
                    invalidate$translateY(92);
                    if ((VFLG$translateY & 0x440)!=0) {get$translateY();}
                    return;
                }
                if (Node.VOFF$translateX == varNum) {
                    invalidate$translateX(65);
                    invalidate$translateX(92);
                    if ((VFLG$translateX & 0x440)!=0) {get$translateX();}
                    return;
                }
                if (ShapeSubtract.VOFF$a == varNum) {
                    if ((VFLG$a & 0x440)!=0) {size$a();}
                    else {
                        VFLG$a = (short) ((VFLG$a & ~0x18) | 0x10);
                    }
                    return;
                }
                super.applyDefaults$(varNum);
            }
        }

        @Override
        public void initVars$() {
            // Registers the cluster as a dependent of three layer slots, so the layer's
            // notifyDependents$ calls arrive in update$ with the matching DEP$$ ids.
            super.initVars$();
            FXBase.addDependent$(CloudLayer.this, CloudLayer.VOFF$CloudLayer$$a$ol$0, this, DEP$$_$$a$ol$0);
            FXBase.addDependent$(CloudLayer.this, CloudLayer.VOFF$CloudLayer$$translateX$ol$1, this, DEP$$_$$translateX$ol$1);
            FXBase.addDependent$(CloudLayer.this, CloudLayer.VOFF$CloudLayer$$translateY$ol$2, this, DEP$$_$$translateY$ol$2);
        }
        
        private static int depCount = -1;
        public static int DEP$$_$$a$ol$0;
        public static int DEP$$_$$translateY$ol$2;
        public static int DEP$$_$$translateX$ol$1;
        /**
         * Dependency ids follow the parent's: a gets count-3, translateX gets count-2 and
         * translateY gets count-1, which update$ matches as -3, -2 and -1.
         */
        public static int DCNT$() {
            if (depCount == -1) {
                int count = depCount = ShapeSubtract.DCNT$() + 3;
                DEP$$_$$translateY$ol$2 = count - 1;
                DEP$$_$$a$ol$0 = count - 3;
                DEP$$_$$translateX$ol$1 = count - 2;
            }
            return depCount;
        }
        
        @Override
        public boolean update$(FXObject $obj, int $dep, int startPos, int endPos, int newLength, int phase) {
            // depCount must already be set, and each constructor ensures this by calling DCNT$.
            switch ($dep - depCount) {
                case -3:
                    // A notification is accepted only from the enclosing layer. A matching id from
                    // another object breaks out and returns false.
                    if ($obj==CloudLayer.this) {invalidate$a(startPos, endPos, newLength, phase);return true;}
                    break;
                case -1:
                    if ($obj==CloudLayer.this) {invalidate$translateY(phase);return true;}
                    break;
                case -2:
                    if ($obj==CloudLayer.this) {invalidate$translateX(phase);return true;}
                    break;
                default:return super.update$($obj,$dep,startPos,endPos,newLength,phase);
            }
            return false;
        }
        
        /**
         * The no-arg form fully initializes. The dummy form leaves initialization to the caller,
         * as in applyDefaults$ case -4.
         */
        public CloudCluster() {this(false);initialize$(false);}
        /**
         * Keeps only bit 0x40 and sets 0x301 on a, translateX and translateY, so their getters
         * take the bound path, which is guarded by bit 0x100.
         */
        public CloudCluster(boolean $dummy) { super($dummy);DCNT$();VFLG$a = (short) ((VFLG$a & 0x40) | 0x301);
            VFLG$translateX = (short) ((VFLG$translateX & 0x40) | 0x301);
            VFLG$translateY = (short) ((VFLG$translateY & 0x40) | 0x301); }
    }
    
    /**
     * Converts the slot number to an offset from varCount. cloudOffset is returned boxed, and
     * unknown slots go to the superclass.
     */
    public Object get$(int varNum) {
        switch (varNum - varCount) {
            case -7: return getRnd();
            case -6: return getCloudOffset();
            case -5: return getClouds();
            case -4: return getCloudCluster();
            case -3: return get$CloudLayer$$a$ol$0();
            case -2: return get$CloudLayer$$translateX$ol$1();
            case -1: return get$CloudLayer$$translateY$ol$2();
        }
        return super.get$(varNum);
    }

    public Object elem$(int varNum, int pos) {
        switch (varNum - varCount) {
            case -5: return elemClouds(pos);
            case -3: return elem$CloudLayer$$a$ol$0(pos);
        }
        return super.elem$(varNum, pos);
    }
    
    public int size$(int varNum) {
        switch (varNum - varCount) {
            case -5: return sizeClouds();
            case -3: return size$CloudLayer$$a$ol$0();
        }
        return super.size$(varNum);
    }
    
    public void set$(int varNum, Object object) {
        switch (varNum - varCount) {
            case -6: setCloudOffset(Util.objectToInt(object));return;
            // Sequence slots go through Sequences.set, while the two translate slots are written
            // straight into their fields without running invalidation.
            case -5:  Sequences.set(this, VOFF$clouds, (Sequence)object); return;
            case -3:  Sequences.set(this, VOFF$CloudLayer$$a$ol$0, (Sequence)object); return;
            case -2: $CloudLayer$$translateX$ol$1 = Util.objectToFloat(object);return;
            case -1: $CloudLayer$$translateY$ol$2 = Util.objectToFloat(object);return;
        }
        super.set$(varNum, object);
    }
    
    public void seq$(int varNum, Object object){
        switch (varNum - varCount) {
            // Replaces the field reference only, without running invalidation or notification.
            case -5: clouds = (Sequence) object; return;
            case -3: $CloudLayer$$a$ol$0 = (Sequence) object; return;
        }
        super.seq$(varNum, object);
    }
    
    /**
     * RND and cloudCluster have no case here, so their slots go to the superclass.
     */
    public void invalidate$(int varNum, int one, int two, int three, int phase) {
        switch (varNum - varCount) {
            case -6: invalidateCloudOffset(phase);return;
            case -5: invalidateClouds(one, two, three, phase);return;
            case -3: invalidate$CloudLayer$$a$ol$0(one, two, three, phase);return;
            case -2: invalidate$CloudLayer$$translateX$ol$1(phase);return;
            case -1: invalidate$CloudLayer$$translateY$ol$2(phase);return;
        }
        super.invalidate$(varNum, one, two, three, phase);
    }
    
    public void applyDefaults$(int varNum) {
        // Defaults are applied only when varTestBits$ accepts the slot with masks 56 and 8.
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - varCount) {
                case -7:
                    rnd = new Random();
                    return;
                case -6: {
                        setCloudOffset(0);
                        return;
                    }
                case -5: {
                        // Random ellipses scattered over a wide area to the left of the screen
                        int $var = VOFF$clouds;
                        ObjectArraySequence<Ellipse> $seq = new ObjectArraySequence<Ellipse>(TypeInfo.getTypeInfo());
                        int upperBound = 100;
                        // The bound is inclusive, so 101 ellipses are created.
                        for(int $index = 0; $index <= 100; $index++){
                            {
                                // Each ellipse is built with the dummy constructor, and its four
                                // geometry slots are marked before the loop, so that
                                // applyDefaults$ does not overwrite them.
                                Ellipse $tmp = new Ellipse(true);
                                $tmp.initVars$();
                                $tmp.varChangeBits$(Ellipse.VOFF$centerX, -1, 8);
                                $tmp.varChangeBits$(Ellipse.VOFF$centerY, -1, 8);
                                $tmp.varChangeBits$(Ellipse.VOFF$radiusX, -1, 8);
                                $tmp.varChangeBits$(Ellipse.VOFF$radiusY, -1, 8);
                                final int count$ = $tmp.count$();
                                final short[] initMap = GETMAP$javafx$scene$shape$Ellipse();
                                for (int i$ = 0; i$ < count$; i$++) {
                                    $tmp.varChangeBits$(i$, 0, 8);
                                    // initMap gives 1 to 4 for centerX, centerY, radiusX and
                                    // radiusY, in the order passed to makeInitMap$. Every other
                                    // slot gets its default.
                                    switch (initMap[i$]) {
                                        // nextInt(5W) - 4W spans -4W to W-1, which is -2560 to 639
                                        // for W 640. Because the offset wraps at 4W, a cloud
                                        // starting at -2000 is shifted onto the visible range once
                                        // the offset passes about 2000.
                                        case 1: $tmp.set$centerX(((getRnd() != null)?getRnd().nextInt(5*Config.get$SCREEN_WIDTH()):0)-4*Config.get$SCREEN_WIDTH());
                                            break;
                                        // Spans 0 to 5H-1, or exactly 0 if rnd is null.
                                        case 2: $tmp.set$centerY(((getRnd() != null)?getRnd().nextInt(5*Config.get$SCREEN_HEIGHT()):0.0F));
                                            break;
                                        // radiusX runs from 30 to 99 and radiusY from 15 to 44.
                                        case 3: $tmp.set$radiusX(30+((getRnd() != null)?getRnd().nextInt(70):0));
                                            break;
                                        case 4: $tmp.set$radiusY(15+((getRnd() != null)?getRnd().nextInt(30):0));
                                            break;
                                        default: $tmp.applyDefaults$(i$);
                                            break;
                                    }
                                }
                                $tmp.complete$();
                                $seq.add($tmp);
                            }
                        }
                        // Publishing the sequence through Sequences.set lets change notification
                        // reach dependents of clouds.
                        Sequences.set(this, $var, $seq);
                        return;
                    }
                case -4: {
                        // The three bound layer slots get their defaults first if their 0x18 bits
                        // equal 8, so the bindings are ready before the cluster registers against
                        // them in initVars$.
                        if ((VFLG$CloudLayer$$a$ol$0 & 0x18) == 8) {applyDefaults$(VOFF$CloudLayer$$a$ol$0);}
                        if ((VFLG$CloudLayer$$translateX$ol$1 & 0x18) == 8) {applyDefaults$(VOFF$CloudLayer$$translateX$ol$1);}
                        if ((VFLG$CloudLayer$$translateY$ol$2 & 0x18) == 8) {applyDefaults$(VOFF$CloudLayer$$translateY$ol$2);}
                        // Constructing the cluster first runs its static initializer, which fills
                        // the clusterMap that GETMAP$ShapeSubtract$ObjLit$1 returns below.
                        CloudCluster $tmp0 = new CloudCluster(true);
                        $tmp0.initVars$();
                        $tmp0.varChangeBits$(Shape.VOFF$fill, -1, 8);
                        $tmp0.varChangeBits$(Node.VOFF$opacity, -1, 8);
                        final int count$ = $tmp0.count$();
                        final short[] initMap = GETMAP$ShapeSubtract$ObjLit$1();
                        for (int i$ = 0; i$ < count$; i$++) {
                            $tmp0.varChangeBits$(i$, 0, 8);
                            switch (initMap[i$]) {
                                case 1: $tmp0.set$fill(Color.get$BLACK());
                                    break;
                                case 2: $tmp0.set$opacity(0.4F);
                                    break;
                                default: $tmp0.applyDefaults$(i$);
                                    break;
                            }
                        }
                        $tmp0.complete$();
                        // Assigned directly with no invalidation, so create() sees the cluster
                        // only once this case has run.
                        cloudCluster = $tmp0;
                        return;
                    }
                // Announces the mirrored contents right away if bit 0x400 or 0x40 is set.
                // Otherwise it only sets bit 0x10, which lets later invalidation pass through.
                case -3: if ((VFLG$CloudLayer$$a$ol$0 & 0x440)!=0) {size$CloudLayer$$a$ol$0();}
                    else {
                        VFLG$CloudLayer$$a$ol$0 = (short) ((VFLG$CloudLayer$$a$ol$0 & ~0x18) | 0x10);
                    }
                    return;
                default:
                    super.applyDefaults$(varNum);
                    break;
            }
        }
    }
    /**
     * Clears the bits in one, ORs in phase, and returns the new flags. For example, (slot, -1, 8)
     * leaves exactly 8, while (slot, 0, 8) just adds bit 8.
     */
    public int varChangeBits$(int varNum, int one, int phase) {
        switch (varNum - varCount) {
            case -7: return rndFlags = (short) ((rndFlags & ~one) | phase);
            case -6: return cloudOffsetFlags = (short) ((cloudOffsetFlags & ~one) | phase);
            case -5: return cloudsFlags = (short) ((cloudsFlags & ~one) | phase);
            case -4: return cloudClusterFlags = (short) ((cloudClusterFlags & ~one) | phase);
            case -3: return VFLG$CloudLayer$$a$ol$0 = (short) ((VFLG$CloudLayer$$a$ol$0 & ~one) | phase);
            case -2: return VFLG$CloudLayer$$translateX$ol$1 = (short) ((VFLG$CloudLayer$$translateX$ol$1 & ~one) | phase);
            case -1: return VFLG$CloudLayer$$translateY$ol$2 = (short) ((VFLG$CloudLayer$$translateY$ol$2 & ~one) | phase);
        }
        return super.varChangeBits$(varNum, one, phase);
    }

    public CloudLayer() {this(false);initialize$(true);}
    /**
     * Calls VCNT$ so that the VOFF$ slots are numbered before any dispatch.
     */
    public CloudLayer(boolean $dummy) { super($dummy);VCNT$(); }
    
    /**
     * Built on the first call with the four geometry slots of Ellipse, then reused.
     */
    public static short[] GETMAP$javafx$scene$shape$Ellipse() {
        return ellipseMap == null ? 
            ellipseMap = FXBase.makeInitMap$(Ellipse.VCNT$(), new int[] {Ellipse.VOFF$centerX, Ellipse.VOFF$centerY, Ellipse.VOFF$radiusX, Ellipse.VOFF$radiusY})
            : ellipseMap;
    }
    
    /**
     * Returns null until CloudCluster's static initializer has run.
     */
    public static short[] GETMAP$ShapeSubtract$ObjLit$1() {
        return clusterMap;
    }
    
}
