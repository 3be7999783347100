package torvonix;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.BoundForOverNullableSingleton;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.image.ImageView;
import javafx.scene.paint.Color;
import javafx.scene.shape.Rectangle;

/**
 * A Layer bound to an Imp. The Imp's status, that status's hp and the Imp's score feed the
 * dependent variables below, including the range 0..hp that drives hp_symbols.
 */
@Public
public class HUDLayer extends Layer implements FXObject {

  private static int VCNT$ = -1;
  public static int VOFF$imp;
  public static int VOFF$_$53;
  public static int VOFF$_$63;
  public static int VOFF$_$73;
  public static int VOFF$_$93;
  public static int VOFF$hp_symbols;
  public static int VOFF$hp_Bar;
  public static int VOFF$pointBar;
  public static int VOFF$hud;
  public static int VOFF$_$f3;
  public static int VOFF$_$g3;
  public static int VOFF$_$h3;
  public static int VOFF$_$i3;
  public static int VOFF$_$j3;
  public static int VOFF$_$k3;
  public static int VOFF$_$l3;
  public static int VOFF$_$m3;
  public static int VOFF$_$n3;
  public static int VOFF$_$o3;
  public static int VOFF$_$p3;
  public static int VOFF$_$q3;
  public static int VOFF$_$r3;
  public static int VOFF$_$s3;
  public static int VOFF$_$t3;
  public static int VOFF$_$u3;
  public static int VOFF$_$v3;
  public static int VOFF$HUDLayer$$content$ol$3;
  public static int VOFF$_$F3;
  public static int VOFF$HUDLayer$$width$ol$1;
  public static int VOFF$_$G3;
  public static int VOFF$HUDLayer$$width$ol$2;
  public static int VOFF$HUDLayer$$content$ol$4;
  public short VFLG$imp = 1;
  private short VFLG$_$53 = 781;
  private short VFLG$_$63 = 781;
  private short VFLG$_$73 = 781;
  private short VFLG$_$93 = 781;
  private short VFLG$hp_symbols = 769;
  private short VFLG$hp_Bar = 1;
  private short VFLG$pointBar = 1;
  private short VFLG$hud = 1;
  private short VFLG$_$f3 = 781;
  private short VFLG$_$g3 = 781;
  private short VFLG$_$h3 = 781;
  private short VFLG$_$i3 = 781;
  private short VFLG$_$j3 = 781;
  private short VFLG$_$k3 = 781;
  private short VFLG$_$l3 = 781;
  private short VFLG$_$m3 = 781;
  private short VFLG$_$n3 = 781;
  private short VFLG$_$o3 = 781;
  private short VFLG$_$p3 = 781;
  private short VFLG$_$q3 = 781;
  private short VFLG$_$r3 = 781;
  private short VFLG$_$s3 = 781;
  private short VFLG$_$t3 = 781;
  private short VFLG$_$u3 = 781;
  private short VFLG$_$v3 = 781;
  public short VFLG$HUDLayer$$content$ol$3 = 781;
  private short VFLG$_$F3 = 781;
  public short VFLG$HUDLayer$$width$ol$1 = 781;
  private short VFLG$_$G3 = 781;
  public short VFLG$HUDLayer$$width$ol$2 = 781;
  public short VFLG$HUDLayer$$content$ol$4 = 781;
  @Public @SourceName("imp")
  public Imp $imp;
  @ScriptPrivate @SourceName("_$53")
  private int $_$53;
  @ScriptPrivate @SourceName("_$63")
  private Status $_$63;
  @ScriptPrivate @SourceName("_$73")
  private int $_$73;
  @ScriptPrivate @SourceName("_$83")
  private int $_$83 = -1000;
  @ScriptPrivate @SourceName("_$93")
  private Sequence<? extends Integer> $_$93 = (Sequence) TypeInfo.Integer.emptySequence;
  @ScriptPrivate @SourceName("helper$hp_symbols")
  private BoundForOverNullableSingleton<ImageView, Integer> $helper$hp_symbols = null;
  @ScriptPrivate @SourceName("hp_symbols")
  private Sequence<? extends ImageView> $hp_symbols = (Sequence) TypeInfo.getTypeInfo().emptySequence;
  @ScriptPrivate @SourceName("hp_Bar")
  private Group $hp_Bar;
  @ScriptPrivate @SourceName("pointBar")
  private Group $pointBar;
  @ScriptPrivate @SourceName("hud")
  private Group $hud;
  @ScriptPrivate @SourceName("_$f3")
  private float $_$f3;
  @ScriptPrivate @SourceName("_$g3")
  private float $_$g3;
  @ScriptPrivate @SourceName("_$h3")
  private float $_$h3;
  @ScriptPrivate @SourceName("_$i3")
  private float $_$i3;
  @ScriptPrivate @SourceName("_$j3")
  private float $_$j3;
  @ScriptPrivate @SourceName("_$k3")
  private float $_$k3;
  @ScriptPrivate @SourceName("_$l3")
  private Rectangle $_$l3;
  @ScriptPrivate @SourceName("_$m3")
  private float $_$m3;
  @ScriptPrivate @SourceName("_$n3")
  private float $_$n3;
  @ScriptPrivate @SourceName("_$o3")
  private float $_$o3;
  @ScriptPrivate @SourceName("_$p3")
  private float $_$p3;
  @ScriptPrivate @SourceName("_$q3")
  private float $_$q3;
  @ScriptPrivate @SourceName("_$r3")
  private Color $_$r3;
  @ScriptPrivate @SourceName("_$s3")
  private Color $_$s3;
  @ScriptPrivate @SourceName("_$t3")
  private float $_$t3;
  @ScriptPrivate @SourceName("_$u3")
  private Rectangle $_$u3;
  @ScriptPrivate @SourceName("_$v3")
  private Sequence<? extends ImageView> $_$v3 = (Sequence) TypeInfo.getTypeInfo().emptySequence;
  @ScriptPrivate @SourceName("_$w3")
  private int $_$w3 = 0;
  @ScriptPrivate @SourceName("_$x3")
  private int $_$x3 = -1000;
  @ScriptPrivate @SourceName("_$y3")
  private int $_$y3 = -1000;
  @ScriptPrivate @SourceName("_$z3")
  private int $_$z3 = 0;
  @ScriptPrivate @SourceName("_$A3")
  private int $_$A3 = -1000;
  @ScriptPrivate @SourceName("_$B3")
  private int $_$B3 = 0;
  @ScriptPrivate @SourceName("_$C3")
  private int $_$C3 = 0;
  @ScriptPrivate @SourceName("_$D3")
  private int $_$D3 = 0;
  @ScriptPrivate @SourceName("_$E3")
  private boolean $_$E3 = false;
  @ScriptPrivate @SourceName("$content$ol$3")
  public Sequence<? extends Node> $HUDLayer$$content$ol$3 = (Sequence) TypeInfo.getTypeInfo().emptySequence;
  @ScriptPrivate @SourceName("_$F3")
  private Status $_$F3;
  @ScriptPrivate @SourceName("$width$ol$1")
  public float $HUDLayer$$width$ol$1;
  @ScriptPrivate @SourceName("_$G3")
  private Status $_$G3;
  @ScriptPrivate @SourceName("$width$ol$2")
  public float $HUDLayer$$width$ol$2;
  @ScriptPrivate @SourceName("$content$ol$4")
  public String $HUDLayer$$content$ol$4 = "";
  private static int DCNT$ = -1;
  public static int DEP$imp$_$status;
  public static int DEP$Color$_$BLACK;
  public static int DEP$_$F3$_$hp;
  public static int DEP$imp$_$score;
  public static int DEP$_$63$_$hp;
  public static int DEP$Color$_$TRANSPARENT;
  public static int DEP$_$G3$_$hp;
  static short[] MAP$ImageView$ObjLit$22;
  static short[] MAP$javafx$scene$shape$Rectangle;
  static short[] MAP$javafx$scene$image$ImageView;
  static short[] MAP$Text$ObjLit$26;
  static short[] MAP$Rectangle$ObjLit$23;
  static short[] MAP$Rectangle$ObjLit$24;
  @Static @Def @ScriptPrivate @SourceName("__FILE__")
  public static String $__FILE__ = "";
  @Static @Def @ScriptPrivate @SourceName("__DIR__")
  public static String $__DIR__ = "";
  public static HUDLayer$Script $script$torvonix$HUDLayer$;

  static {
    // The script-level instance is created, initialized and given its defaults when the class
    // loads, in that order.
    HUDLayer.$script$torvonix$HUDLayer$ = new HUDLayer$Script(false);
    HUDLayer.$script$torvonix$HUDLayer$.initialize$(false);
    HUDLayer.$script$torvonix$HUDLayer$.applyDefaults$();
  }

  // Variable offsets follow the ones inherited from Layer.
  public static int VCNT$() {
    // -1 marks the count as not yet computed. This class adds 32 slots at Layer.VCNT$() through
    // Layer.VCNT$() + 31, so any added variable must raise the 32.
    if (VCNT$ == -1) {
      VCNT$ = Layer.VCNT$() + 32;
      VOFF$imp = Layer.VCNT$();
      VOFF$_$53 = Layer.VCNT$() + 1;
      VOFF$_$63 = Layer.VCNT$() + 2;
      VOFF$_$73 = Layer.VCNT$() + 3;
      VOFF$_$93 = Layer.VCNT$() + 4;
      VOFF$hp_symbols = Layer.VCNT$() + 5;
      VOFF$hp_Bar = Layer.VCNT$() + 6;
      VOFF$pointBar = Layer.VCNT$() + 7;
      VOFF$hud = Layer.VCNT$() + 8;
      VOFF$_$f3 = Layer.VCNT$() + 9;
      VOFF$_$g3 = Layer.VCNT$() + 10;
      VOFF$_$h3 = Layer.VCNT$() + 11;
      VOFF$_$i3 = Layer.VCNT$() + 12;
      VOFF$_$j3 = Layer.VCNT$() + 13;
      VOFF$_$k3 = Layer.VCNT$() + 14;
      VOFF$_$l3 = Layer.VCNT$() + 15;
      VOFF$_$m3 = Layer.VCNT$() + 16;
      VOFF$_$n3 = Layer.VCNT$() + 17;
      VOFF$_$o3 = Layer.VCNT$() + 18;
      VOFF$_$p3 = Layer.VCNT$() + 19;
      VOFF$_$q3 = Layer.VCNT$() + 20;
      VOFF$_$r3 = Layer.VCNT$() + 21;
      VOFF$_$s3 = Layer.VCNT$() + 22;
      VOFF$_$t3 = Layer.VCNT$() + 23;
      VOFF$_$u3 = Layer.VCNT$() + 24;
      VOFF$_$v3 = Layer.VCNT$() + 25;
      VOFF$HUDLayer$$content$ol$3 = Layer.VCNT$() + 26;
      VOFF$_$F3 = Layer.VCNT$() + 27;
      VOFF$HUDLayer$$width$ol$1 = Layer.VCNT$() + 28;
      VOFF$_$G3 = Layer.VCNT$() + 29;
      VOFF$HUDLayer$$width$ol$2 = Layer.VCNT$() + 30;
      VOFF$HUDLayer$$content$ol$4 = Layer.VCNT$() + 31;
    }
    return VCNT$;
  }

  @Override
  public int count$() {
    return VCNT$();
  }

  public Imp get$imp() {
    return this.$imp;
  }

  public Imp set$imp(Imp $value) {
    if ((this.VFLG$imp & 512) != 0) {
      restrictSet$(this.VFLG$imp);
    }
    Imp oldValue = this.$imp;
    int flags = this.VFLG$imp;
    this.VFLG$imp |= 24;
    // Invalidation and onReplace run only when the value changes or the variable was never set
    // (bit 16 clear).
    if ((oldValue != $value) || ((flags & 16) == 0)) {
      // A change goes out in two passes. Phase 97 stores state 6 (97 >> 4) and phase 94 stores
      // state 5 (94 >> 4), and onReplace runs only after both.
      invalidate$imp(97);
      this.$imp = $value;
      invalidate$imp(94);
      onReplace$imp(oldValue, $value);
    }
    // The low three state bits are reset to 1, so the variable reads as valid after any set.
    this.VFLG$imp = (short)(this.VFLG$imp & 0xFFFFFFF8 | 0x1);
    return this.$imp;
  }

  public void invalidate$imp(int phase$) {
    int state = this.VFLG$imp & 0x7;
    // The state is acted on only when its bits are a subset of phase$, so a repeat of the same
    // phase stops here instead of notifying dependents again.
    boolean invalidating = (state & phase$) == state;
    if (invalidating) {
      this.VFLG$imp = (short)(this.VFLG$imp & 0xFFFFFFF8 | phase$ >> 4);
      // Clearing bits 2 and 32 (~34 is -35) turns 97 into 65 and 94 into 92, the phase values
      // dependents receive.
      phase$ &= -35;
      notifyDependents$(VOFF$imp, phase$);
      invalidate$_$63(phase$);
      invalidate$_$F3(phase$);
      invalidate$_$G3(phase$);
      invalidate$HUDLayer$$content$ol$4(phase$);
    }
  }

  public void onReplace$imp(Imp oldValue, Imp newValue) {
    FXBase.switchDependence$(this, oldValue, MovingObject.VOFF$status, newValue, MovingObject.VOFF$status, DEP$imp$_$status);
    FXBase.switchDependence$(this, oldValue, MovingObject.VOFF$status, newValue, MovingObject.VOFF$status, DEP$imp$_$status);
    FXBase.switchDependence$(this, oldValue, MovingObject.VOFF$status, newValue, MovingObject.VOFF$status, DEP$imp$_$status);
    FXBase.switchDependence$(this, oldValue, Imp.VOFF$score, newValue, Imp.VOFF$score, DEP$imp$_$score);
  }

  /**
   * The lower bound is always 0.
   */
  private int get$_$53() {
    int $value = this.VFLG$_$53;
    return 0;
  }

  private void invalidate$_$53(int phase$) {
    int state = this.VFLG$_$53 & 0x7;
    boolean invalidating = (state & phase$) == state;
    if (invalidating) {
      this.VFLG$_$53 = (short)(this.VFLG$_$53 & 0xFFFFFFF8 | phase$ >> 4);
      phase$ &= -35;
      // Range edits are only sent after size$_$93 has cached the bounds (bit 128).
      if ((this.VFLG$_$93 & 128) == 128) {
        // Outside the trigger phase only a positionless invalidation (-1000 markers) is passed on;
        // exact positions are worked out in the trigger phase.
        if ((phase$ & 8) == 0) {
          invalidate$_$93(0, -1000, -1000, 65);
        } else {
          int newLower = get$_$53();
          this.VFLG$_$53 = (short)(this.VFLG$_$53 & 0xFFFFFFF8 | 0x1);
          if (this.$_$53 != newLower) {
            int newSize = Sequences.calculateIntRangeSize(newLower, this.$_$73, 1, true);
            int removeLength = 0;
            int insertLength = 0;
            int delta = newLower - this.$_$53;
            // With $_$83 nonzero, a move of the lower bound becomes an edit at the front: a
            // positive delta drops that many leading elements, capped at the old size, and a
            // negative delta inserts -delta elements. For example, lower 0 to 2 with old size 5
            // replaces [0, 2) with nothing. With $_$83 zero the whole range is replaced.
            if ((this.$_$83 != 0) && (delta % 1 == 0)) {
              int units = delta;
              if (units > 0) {
                removeLength = units;
                if (removeLength > this.$_$83)
                  removeLength = this.$_$83;
              } else {
                insertLength = -units;
              }
            } else {
              removeLength = this.$_$83;
              insertLength = newSize;
            }
            this.$_$53 = newLower;
            this.$_$83 = newSize;
            invalidate$_$93(0, removeLength, insertLength, 92);
          } else {
            // The bound was re-read but did not change, so dependents get a trigger with no edit.
            invalidate$_$93(-1000, -1000, 0, 92);
          }
        }
      }
    }
  }

  private Status get$_$63() {
    // Before initialization (bits 8 and 16 clear) bit 1024 is recorded and the stored field is
    // returned without computing.
    if ((this.VFLG$_$63 & 24) == 0) this.VFLG$_$63 |= 1024; else {
      if ((this.VFLG$_$63 & 260) == 260) {
        int flags = this.VFLG$_$63;
        this.VFLG$_$63 = (short)(this.VFLG$_$63 & 0xFFFFFFE7 | 0x0);
        Status newValue = get$imp() != null ? get$imp().get$status() : null;
        this.VFLG$_$63 |= 512;
        // If imp's status read left this variable invalid again (state 4 without 1), the new value
        // is returned unstored and the old flags come back, so the next read recomputes.
        if ((this.VFLG$_$63 & 0x5) == 4) {
          this.VFLG$_$63 = (short)flags;
          return newValue;
        }
        Status oldValue = this.$_$63;
        this.VFLG$_$63 = (short)(this.VFLG$_$63 & 0xFFFFFFF8 | 0x19);
        // An unchanged value on an already initialized variable skips onReplace, so the hp
        // dependence is not switched again.
        if ((oldValue == newValue) && ((flags & 16) != 0)) {
          this.VFLG$_$63 = (short)(this.VFLG$_$63 & 0xFFFFFFF8 | 0x1);
          Status localStatus1 = this.$_$63; return localStatus1;
        }
        this.$_$63 = newValue;
        onReplace$_$63(oldValue, newValue);
      }
    }
    Status localStatus2 = this.$_$63; return localStatus2;
  }

  private void invalidate$_$63(int phase$) {
    int state = this.VFLG$_$63 & 0x7;
    boolean invalidating = (state & phase$) == state;
    if (invalidating) {
      // In the trigger phase (bit 8) nothing happens while imp is still marked invalid; imp's own
      // trigger pass arrives later.
      if (((phase$ & 8) == 8) && ((this.VFLG$imp & 0x5) == 4)) return;
      
      this.VFLG$_$63 = (short)(this.VFLG$_$63 & 0xFFFFFFF8 | phase$ >> 4);
      phase$ &= -35;
      notifyDependents$(VOFF$_$63, phase$);
      invalidate$_$73(phase$);
    }
  }

  private void onReplace$_$63(Status oldValue, Status newValue) {
    FXBase.switchDependence$(this, oldValue, Status.VOFF$hp, newValue, Status.VOFF$hp, DEP$_$63$_$hp);
  }

  private int get$_$73() {
    int $value = this.VFLG$_$73;
    // A null imp or a null status gives an upper bound of 0.
    return get$_$63() != null ? get$_$63().get$hp() : 0;
  }

  private void invalidate$_$73(int phase$) {
    int state = this.VFLG$_$73 & 0x7;
    boolean invalidating = (state & phase$) == state;
    {
      if (((phase$ & 8) == 8) && ((this.VFLG$_$63 & 0x5) == 4)) return;
      if (invalidating) {
        this.VFLG$_$73 = (short)(this.VFLG$_$73 & 0xFFFFFFF8 | phase$ >> 4);
        phase$ &= -35;
        if ((this.VFLG$_$93 & 128) == 128) {
          if ((phase$ & 8) == 0) {
            invalidate$_$93(0, -1000, -1000, 65);
          } else {
            int newUpper = get$_$73();
            this.VFLG$_$73 = (short)(this.VFLG$_$73 & 0xFFFFFFF8 | 0x1);
            if (this.$_$73 != newUpper) {
              int newSize = Sequences.calculateIntRangeSize(this.$_$53, newUpper, 1, true);
              int oldSize = this.$_$83;
              this.$_$73 = newUpper;
              this.$_$83 = newSize;
              // Growing range appends at the old end; shrinking range drops the tail.
              if (newSize >= oldSize) {
                int removeEnd = oldSize;
                int insertLength = newSize - oldSize;
                int insertStart = removeEnd;
                // Growth from 3 to 5 replaces [3, 3) with 2 new elements.
                invalidate$_$93(insertStart, removeEnd, insertLength, 92);
              } else {
                int removeEnd = oldSize;
                int insertLength = 0;
                int insertStart = newSize;
                // Shrinking from 5 to 3 replaces [3, 5) with nothing.
                invalidate$_$93(insertStart, removeEnd, insertLength, 92);
              }
            } else {
              invalidate$_$93(-1000, -1000, 0, 92);
            }
          }
        }
      }
    }
  }

  private Sequence<? extends Integer> get$_$93() {
    // On first read of a lazily built range, the size is computed, then a SequenceRef that reads
    // elements back through this object takes the place of the empty sequence.
    if ((this.$_$93 == TypeInfo.Integer.emptySequence) && ((this.VFLG$_$93 & 256) == 256)) {
      size$_$93();
      if (this.$_$93 == TypeInfo.Integer.emptySequence) this.$_$93 = (Sequence)new SequenceRef(TypeInfo.Integer, this, VOFF$_$93);
    }
    return this.$_$93;
  }

  private int elem$_$93(int $index) {
    if ((this.VFLG$_$93 & 128) == 0) {
      size$_$93();
    } else {
      // When either bound is still invalid (state 4), the element is computed from fresh bounds
      // and nothing is cached.
      if (((this.VFLG$_$53 & 0x4) == 4) || ((this.VFLG$_$73 & 0x4) == 4)) {
        int lowerBound = get$_$53();
        int upperBound = get$_$73();
        int stride = 1;
        int size = Sequences.calculateIntRangeSize(lowerBound, upperBound, 1, true);
        // An out-of-range index yields 0 instead of throwing.
        if (($index >= 0) && ($index < size)) return $index * 1 + lowerBound;

        return 0;
      }

    }
    if (($index >= 0) && ($index < this.$_$83)) return $index + this.$_$53;

    return 0;
  }

  private int size$_$93() {
    // The first call caches both bounds and the size, then sets bits 128, 16 and 8 (152). It then
    // sends a full invalidation followed by an insertion of all newSize elements at 0.
    if ((this.VFLG$_$93 & 128) == 0) {
      int newLower = get$_$53();
      int newUpper = get$_$73();
      int newStride = 1;
      int newSize = Sequences.calculateIntRangeSize(newLower, newUpper, 1, true);
      this.$_$53 = newLower;
      this.$_$73 = newUpper;
      this.$_$83 = newSize;
      this.VFLG$_$53 = (short)(this.VFLG$_$53 & 0xFFFFFFF8 | 0x1);
      this.VFLG$_$73 = (short)(this.VFLG$_$73 & 0xFFFFFFF8 | 0x1);
      this.VFLG$_$93 |= 152;
      invalidate$_$93(0, -1000, -1000, 65);
      int insertLength = newSize;
      invalidate$_$93(0, 0, insertLength, 92);
    } else {
      if (((this.VFLG$_$53 & 0x4) == 4) || ((this.VFLG$_$73 & 0x4) == 4)) return Sequences.calculateIntRangeSize(get$_$53(), get$_$73(), 1, true);

    }
    return this.$_$83;
  }

  private void invalidate$_$93(int $startPos, int $endPos, int $newLength, int phase$) {
    // Before the range is initialized (bit 16) nothing is sent. After that the helper receives
    // each edit before the other dependents.
    if ((this.VFLG$_$93 & 16) == 16) {
      if (this.$helper$hp_symbols != null) {
        this.$helper$hp_symbols.replaceParts($startPos, $endPos, $newLength, phase$);
      }
      notifyDependents$(VOFF$_$93, $startPos, $endPos, $newLength, phase$);
    }
  }

  private Sequence<? extends ImageView> get$hp_symbols() {
    if ((this.$hp_symbols == TypeInfo.getTypeInfo().emptySequence) && ((this.VFLG$hp_symbols & 256) == 256)) {
      size$hp_symbols();
      if (this.$hp_symbols == TypeInfo.getTypeInfo().emptySequence) this.$hp_symbols = (Sequence)new SequenceRef(TypeInfo.getTypeInfo(), this, VOFF$hp_symbols);
    }
    return this.$hp_symbols;
  }

  private ImageView elem$hp_symbols(int $index) {
    if ((this.VFLG$hp_symbols & 256) == 256) {
      // Before initialization, bit 1024 is recorded and null is returned.
      if ((this.VFLG$hp_symbols & 24) == 0) {
        this.VFLG$hp_symbols |= 1024;
        return null;
      }
      // The helper is created only by size$hp_symbols, so it is built on first element access.
      if (this.$helper$hp_symbols == null) size$hp_symbols();
      return (ImageView)this.$helper$hp_symbols.get($index);
    }
    return (ImageView)this.$hp_symbols.get($index);
  }

}
