/*
 * Builds the heads-up display node tree for one Imp and keeps it in step with that Imp through
 * two-pass invalidation. Setting imp invalidates the values derived from it: three copies of its
 * status, the hp range, the two rectangle widths and the score text. These changes ripple into two
 * bound rectangles, one hp symbol per range element, and a point label. The hp bar group shows a
 * combined sequence of both rectangles followed by the symbols, and a change to any part becomes a
 * slice replacement on that sequence. applyDefaults$ builds hp_Bar and pointBar before hud, and
 * create() returns hud.
 */
package torvonix;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.PseudoVariables;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.BoundForOverNullableSingleton;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.paint.Color;
import javafx.scene.paint.Paint;
import javafx.scene.shape.Rectangle;
import javafx.scene.shape.Shape;
import javafx.scene.text.Font;
import javafx.scene.text.FontWeight;
import javafx.scene.text.Text;

import torvonix.layers.Layer;

/**
 * A Layer bound to an Imp. The Imp's status, that status's hp and the Imp's score feed the
 * dependent variables below, including the range 0..hp that drives hp_symbols.
 * <p>
 * HUDLayer keeps one rectangle whose position, size, arcs, colours and stroke come from constant
 * getters, while its width stays tied to get$HUDLayer$$width$ol$2.
 * <p>
 * Builds the HUD from an hp bar group and a point panel, and places both in one group.
 */
@Public
public class HUDLayer extends Layer implements FXObject {

  /**
   * Cached slot count, -1 until VCNT$() first runs. The VOFF$ fields below only hold real offsets
   * after that call, which both constructors make before any slot is used.
   */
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
  /**
   * One flag word per variable. Every invalidate method treats the low three bits as the
   * variable's state, and the getters test the higher bits. Changing an initial value therefore
   * changes whether a getter recomputes on its first read.
   */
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
  /**
   * The Imp that supplies every derived value. Write it through set$imp or set$, which calls
   * set$imp, so that listeners move and dependents hear of the change; a plain field write does
   * neither.
   */
  @Public @SourceName("imp")
  public Imp $imp;
  /**
   * Cached lower bound of the hp range. get$_$53 yields 0 in every case, so this stays 0 once the
   * range has been sized.
   */
  @ScriptPrivate @SourceName("_$53")
  private int $_$53;
  @ScriptPrivate @SourceName("_$63")
  private Status $_$63;
  /**
   * Cached upper bound of the range, the current hp. It is refreshed by size$_$93 on the first
   * sizing and by the update pass of invalidate$_$73.
   */
  @ScriptPrivate @SourceName("_$73")
  private int $_$73;
  /**
   * Cached range size. It is -1000 until size$_$93 first runs, and from then on it is recomputed
   * from the cached bounds whenever either bound changes.
   */
  @ScriptPrivate @SourceName("_$83")
  private int $_$83 = -1000;
  /**
   * The range itself. It stays the shared empty sequence until get$_$93 installs a SequenceRef
   * that reads back through this object.
   */
  @ScriptPrivate @SourceName("_$93")
  private Sequence<? extends Integer> $_$93 = (Sequence) TypeInfo.Integer.emptySequence;
  /**
   * Built by the first size$hp_symbols call. It is null until then, which is why elem$hp_symbols
   * and invalidate$_$93 both test it before use.
   */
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
  /**
   * Mirror of hp_symbols. It is kept as its own slot so that symbol edits can be shifted into the
   * combined content sequence by invalidate$_$v3.
   */
  @ScriptPrivate @SourceName("_$v3")
  private Sequence<? extends ImageView> $_$v3 = (Sequence) TypeInfo.getTypeInfo().emptySequence;
  /**
   * Cached number of hp symbols. This is also the length of the symbol slice in the content
   * sequence, which begins at position 2 after the two rectangles.
   */
  @ScriptPrivate @SourceName("_$w3")
  private int $_$w3 = 0;
  /**
   * Lowest component touched by the pending content change: 0 is the first rectangle, 1 the frame
   * rectangle and 2 the symbol slice.
   */
  @ScriptPrivate @SourceName("_$x3")
  private int $_$x3 = -1000;
  /**
   * Highest component touched by the pending change. The value -1000 means no change is open, and
   * each invalidate pass checks it before deciding whether to open one or widen one.
   */
  @ScriptPrivate @SourceName("_$y3")
  private int $_$y3 = -1000;
  /**
   * Number of invalidate passes still waiting for their update pass. The merged slice replacement
   * is sent only when this count drops back to 0.
   */
  @ScriptPrivate @SourceName("_$z3")
  private int $_$z3 = 0;
  /**
   * Cached total size of the content sequence, 2 plus the symbol count. Each symbol count change
   * adjusts it in the update pass.
   */
  @ScriptPrivate @SourceName("_$A3")
  private int $_$A3 = -1000;
  /**
   * Net growth of the pending slice. The final replacement length is this value plus the slice's
   * old width, _$D3 minus _$C3.
   */
  @ScriptPrivate @SourceName("_$B3")
  private int $_$B3 = 0;
  /**
   * Start of the pending slice, in content positions.
   */
  @ScriptPrivate @SourceName("_$C3")
  private int $_$C3 = 0;
  /**
   * Exclusive end of the pending slice, in content positions. When the symbols are included, it is
   * computed from the symbol count as it stood before the change.
   */
  @ScriptPrivate @SourceName("_$D3")
  private int $_$D3 = 0;
  /**
   * True only while a part is being rebuilt during an update pass. The content bookkeeping in the
   * invalidate methods ignores calls made in that window, so a rebuild cannot reopen the change it
   * is closing.
   */
  @ScriptPrivate @SourceName("_$E3")
  private boolean $_$E3 = false;
  /**
   * Combined sequence that the hp bar group shows: position 0 is the first rectangle, position 1
   * the frame rectangle, and the hp symbols follow.
   */
  @ScriptPrivate @SourceName("$content$ol$3")
  public Sequence<? extends Node> $HUDLayer$$content$ol$3 = (Sequence) TypeInfo.getTypeInfo().emptySequence;
  /**
   * Status read from imp for the first width. It has its own copy and its own hp listener slot,
   * separate from _$63 and _$G3.
   */
  @ScriptPrivate @SourceName("_$F3")
  private Status $_$F3;
  /**
   * Width of the first rectangle: hp times 35, or 0 without a Status.
   */
  @ScriptPrivate @SourceName("$width$ol$1")
  public float $HUDLayer$$width$ol$1;
  /**
   * Status read from imp for the frame width, with its own hp listener slot DEP$_$G3$_$hp.
   */
  @ScriptPrivate @SourceName("_$G3")
  private Status $_$G3;
  /**
   * Width of the frame rectangle, computed by the same rule as width$ol$1 but read through _$G3.
   */
  @ScriptPrivate @SourceName("$width$ol$2")
  public float $HUDLayer$$width$ol$2;
  /**
   * Text of the point label, as built by get$HUDLayer$$content$ol$4 from the Imp's score.
   */
  @ScriptPrivate @SourceName("$content$ol$4")
  public String $HUDLayer$$content$ol$4 = "";
  /**
   * Cached dependency slot count, -1 until DCNT$() runs. The DEP$ numbers below are assigned in
   * that call.
   */
  private static int DCNT$ = -1;
  public static int DEP$imp$_$status;
  public static int DEP$Color$_$BLACK;
  public static int DEP$_$F3$_$hp;
  public static int DEP$imp$_$score;
  public static int DEP$_$63$_$hp;
  public static int DEP$Color$_$TRANSPARENT;
  public static int DEP$_$G3$_$hp;
  /**
   * Init maps have one entry per slot of the target class. A nonzero entry picks the switch case
   * that assigns the slot from the object literal; a zero entry sends the slot to applyDefaults$.
   */
  static short[] MAP$ImageView$ObjLit$22;
  static short[] MAP$javafx$scene$shape$Rectangle;
  static short[] MAP$javafx$scene$image$ImageView;
  static short[] MAP$Text$ObjLit$26;
  // Written only by the unused SparePointLabel in applyDefaults$.
  static short[] MAP$Text$ObjLit$29;
  static short[] MAP$Rectangle$ObjLit$23;
  static short[] MAP$Rectangle$ObjLit$24;
  /**
   * Path of this class, filled by HUDLayer$Script.applyDefaults$. It is the empty string when
   * PseudoVariables yields null.
   */
  @Static @Def @ScriptPrivate @SourceName("__FILE__")
  public static String $__FILE__ = "";
  /**
   * Directory derived from __FILE__. It is used as the prefix of the bloodgem image URL in the
   * point panel.
   */
  @Static @Def @ScriptPrivate @SourceName("__DIR__")
  public static String $__DIR__ = "";
  /**
   * Single script object that holds __FILE__ and __DIR__ as its slots and notifies their
   * dependents.
   */
  public static HUDLayer$Script $script$torvonix$HUDLayer$;

  static {
    // The script object is created and initialized in the class initializer, so __FILE__ and
    // __DIR__ are settled before any instance builds the point panel that reads __DIR__.
    HUDLayer.$script$torvonix$HUDLayer$ = new HUDLayer$Script(false);
    HUDLayer.$script$torvonix$HUDLayer$.initialize$(false);
    HUDLayer.$script$torvonix$HUDLayer$.applyDefaults$();
  }

  // Variable offsets follow the ones inherited from Layer.
  public static int VCNT$() {
    if (VCNT$ == -1) {
      // The 32 variables of this class take the slots right after Layer's. If Layer uses n slots,
      // imp is slot n and content$ol$4 is slot n+31, so every dispatch switch below subtracts
      // VCNT$ and sees the values -32 through -1.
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
    // Returns the full count including Layer's slots, since loops over an object's slots run from
    // 0 up to count$().
    return VCNT$();
  }

  public Imp get$imp() {
    return this.$imp;
  }

  public Imp set$imp(Imp $value) {
    // If bit 0x200 is already set, the write first goes through restrictSet$, before any state
    // changes.
    if ((this.VFLG$imp & 512) != 0) {
      restrictSet$(this.VFLG$imp);
    }
    Imp oldValue = this.$imp;
    int flags = this.VFLG$imp;
    // Bits 0x18 are set before the comparison, while flags keeps the earlier word. A first
    // assignment, with bit 0x10 still clear, therefore goes through even when the new Imp equals
    // the old one, null included.
    this.VFLG$imp |= 24;
    if ((oldValue != $value) || ((flags & 16) == 0)) {
      // Dependents are invalidated on both sides of the store: 97 before it and 94 after. Worked:
      // settled state 1 and phase 97 pass the subset test and leave state 6; phase 94 then passes
      // with 6 and leaves state 5. Dependents receive 65 and 92, because bits 0x22 are stripped.
      invalidate$imp(97);
      this.$imp = $value;
      invalidate$imp(94);
      // Runs after the update pass, so the status and score listeners move to the new Imp only
      // once every dependent has seen the new value.
      onReplace$imp(oldValue, $value);
    }
    // The state bits end at 1 whatever path was taken, so the next write starts from the settled
    // state.
    this.VFLG$imp = (short)(this.VFLG$imp & 0xFFFFFFF8 | 0x1);
    return this.$imp;
  }

  public void invalidate$imp(int phase$) {
    // A variable is invalidated only when its state bits are a subset of the phase. Worked: state
    // 1 with phase 65 gives 1 & 65 = 1, so it proceeds and the state becomes 65 >> 4 = 4. A second
    // 65 then gives 4 & 65 = 0, so repeated invalidations within one pass stop here.
    int state = this.VFLG$imp & 0x7;
    boolean invalidating = (state & phase$) == state;
    if (invalidating) {
      this.VFLG$imp = (short)(this.VFLG$imp & 0xFFFFFFF8 | phase$ >> 4);
      // -35 clears bits 0x22. This turns 97 into 65 and 94 into 92 before the phase travels on to
      // dependents.
      phase$ &= -35;
      notifyDependents$(VOFF$imp, phase$);
      // Every value read straight from imp is told here: the status behind the range, the two
      // status copies behind the widths, and the score text.
      invalidate$_$63(phase$);
      invalidate$_$F3(phase$);
      invalidate$_$G3(phase$);
      invalidate$HUDLayer$$content$ol$4(phase$);
    }
  }

  public void onReplace$imp(Imp oldValue, Imp newValue) {
    // switchDependence$ moves this object's listener at slot DEP$imp$_$status from the old Imp's
    // status variable to the new Imp's. As a result, update$ case -7 fires only for the Imp
    // currently held.
    FXBase.switchDependence$(this, oldValue, MovingObject.VOFF$status, newValue, MovingObject.VOFF$status, DEP$imp$_$status);
    FXBase.switchDependence$(this, oldValue, MovingObject.VOFF$status, newValue, MovingObject.VOFF$status, DEP$imp$_$status);
    FXBase.switchDependence$(this, oldValue, MovingObject.VOFF$status, newValue, MovingObject.VOFF$status, DEP$imp$_$status);
    // The score listener moves the same way and drives update$ case -6, which invalidates the
    // score text.
    FXBase.switchDependence$(this, oldValue, Imp.VOFF$score, newValue, Imp.VOFF$score, DEP$imp$_$score);
  }

  /**
   * Lower bound of the hp range. It reads the flags but returns 0 whatever they hold.
   */
  private int get$_$53() {
    int $value = this.VFLG$_$53;
    return 0;
  }

  /**
   * Handles a change of the lower bound. In the invalidate pass it forwards a full invalidation of
   * the range. In the update pass it recomputes the bound and turns the difference into an edit at
   * the front of the range.
   */
  private void invalidate$_$53(int phase$) {
    int state = this.VFLG$_$53 & 0x7;
    boolean invalidating = (state & phase$) == state;
    if (invalidating) {
      this.VFLG$_$53 = (short)(this.VFLG$_$53 & 0xFFFFFFF8 | phase$ >> 4);
      phase$ &= -35;
      // Range bookkeeping runs only once the range has been sized, because size$_$93 sets bit 0x80
      // on the range flags.
      if ((this.VFLG$_$93 & 128) == 128) {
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
            // Moving the lower bound up by d removes min(d, old size) elements from the front;
            // moving it down inserts -d elements there. Worked: with size 5 and the lower bound
            // going from 0 to 2, delta is 2, so the range is edited as remove 0..2, insert 0. An
            // empty old range is replaced whole.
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
            // An unchanged bound still sends the update pass, with -1000 positions meaning nothing
            // moved, so each earlier invalidate gets its matching update.
            invalidate$_$93(-1000, -1000, 0, 92);
          }
        }
      }
    }
  }

  /**
   * Uses the same lazy pattern as get$_$f3, but the value is imp's status, or null when imp is
   * null. A different Status moves the hp listener through onReplace$_$63.
   */
  private Status get$_$63() {
    if ((this.VFLG$_$63 & 24) == 0) this.VFLG$_$63 |= 1024; else {
      if ((this.VFLG$_$63 & 260) == 260) {
        int flags = this.VFLG$_$63;
        this.VFLG$_$63 = (short)(this.VFLG$_$63 & 0xFFFFFFE7 | 0x0);
        Status newValue = get$imp() != null ? get$imp().get$status() : null;
        this.VFLG$_$63 |= 512;
        if ((this.VFLG$_$63 & 0x5) == 4) {
          this.VFLG$_$63 = (short)flags;
          return newValue;
        }
        Status oldValue = this.$_$63;
        this.VFLG$_$63 = (short)(this.VFLG$_$63 & 0xFFFFFFF8 | 0x19);
        // When the same Status object comes back and a value was stored before, the cache is kept
        // and no listener switch happens.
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
      // In the update pass this returns early while imp's state still reads as invalid (low bits &
      // 5 equal 4). It proceeds once imp's own update has set imp's state to 5.
      if (((phase$ & 8) == 8) && ((this.VFLG$imp & 0x5) == 4)) return;
      
      this.VFLG$_$63 = (short)(this.VFLG$_$63 & 0xFFFFFFF8 | phase$ >> 4);
      phase$ &= -35;
      notifyDependents$(VOFF$_$63, phase$);
      invalidate$_$73(phase$);
    }
  }

  private void onReplace$_$63(Status oldValue, Status newValue) {
    // Moves slot DEP$_$63$_$hp to the new Status, so that update$ case -5 invalidates the upper
    // bound whenever the current Status's hp changes.
    FXBase.switchDependence$(this, oldValue, Status.VOFF$hp, newValue, Status.VOFF$hp, DEP$_$63$_$hp);
  }

  /**
   * Upper bound of the range: the current hp, or 0 when there is no Status. A missing Imp or
   * Status therefore gives the bounds 0 and 0.
   */
  private int get$_$73() {
    int $value = this.VFLG$_$73;
    return get$_$63() != null ? get$_$63().get$hp() : 0;
  }

  private void invalidate$_$73(int phase$) {
    int state = this.VFLG$_$73 & 0x7;
    boolean invalidating = (state & phase$) == state;
    {
      // The update pass waits while the Status is still invalid, just as invalidate$_$63 waits for
      // imp.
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
              // The edit is sent in terms of sizes. Worked: a size of 3 growing to 5 sends start
              // 3, end 3, length 2; a size of 5 shrinking to 3 sends start 3, end 5, length 0.
              int newSize = Sequences.calculateIntRangeSize(this.$_$53, newUpper, 1, true);
              int oldSize = this.$_$83;
              this.$_$73 = newUpper;
              this.$_$83 = newSize;
              // Growing range appends at the old end; shrinking range drops the tail.
              if (newSize >= oldSize) {
                int removeEnd = oldSize;
                int insertLength = newSize - oldSize;
                int insertStart = removeEnd;
                invalidate$_$93(insertStart, removeEnd, insertLength, 92);
              } else {
                int removeEnd = oldSize;
                int insertLength = 0;
                int insertStart = newSize;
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
    // Returns the live sequence object. While the field is still the shared empty value and bit
    // 0x100 is set, it sizes the range first, then installs a SequenceRef that reads back through
    // slot VOFF$_$93, so later reads see current elements.
    if ((this.$_$93 == TypeInfo.Integer.emptySequence) && ((this.VFLG$_$93 & 256) == 256)) {
      size$_$93();
      if (this.$_$93 == TypeInfo.Integer.emptySequence) this.$_$93 = (Sequence)new SequenceRef(TypeInfo.Integer, this, VOFF$_$93);
    }
    return this.$_$93;
  }

  private int elem$_$93(int $index) {
    // Reading an element before the range is sized sizes it first, which caches both bounds and
    // the size.
    if ((this.VFLG$_$93 & 128) == 0) {
      size$_$93();
    } else {
      // If either bound is invalid, the element is computed from fresh bounds and nothing is
      // cached. Worked: lower bound 0 and index 2 within the size give 2 * 1 + 0 = 2; an index
      // outside 0..size-1 gives 0.
      if (((this.VFLG$_$53 & 0x4) == 4) || ((this.VFLG$_$73 & 0x4) == 4)) {
        int lowerBound = get$_$53();
        int upperBound = get$_$73();
        int stride = 1;
        int size = Sequences.calculateIntRangeSize(lowerBound, upperBound, 1, true);
        if (($index >= 0) && ($index < size)) return $index * 1 + lowerBound;

        return 0;
      }

    }
    // With settled bounds, element i is the cached lower bound plus i, and any index outside the
    // cached size gives 0.
    if (($index >= 0) && ($index < this.$_$83)) return $index + this.$_$53;

    return 0;
  }

  private int size$_$93() {
    // The first call caches both bounds and the size and sets 152, which includes the 0x80 sized
    // bit. It then announces the whole contents as an invalidate pass followed by one insertion of
    // newSize elements at 0.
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
      // Later calls recompute the size only while a bound is invalid; otherwise they return the
      // cached size.
      if (((this.VFLG$_$53 & 0x4) == 4) || ((this.VFLG$_$73 & 0x4) == 4)) return Sequences.calculateIntRangeSize(get$_$53(), get$_$73(), 1, true);

    }
    return this.$_$83;
  }

  private void invalidate$_$93(int $startPos, int $endPos, int $newLength, int phase$) {
    // Edits are forwarded only once bit 0x10 is set. The helper receives them first, so hp_symbols
    // is already in step before the range's own dependents hear of the edit.
    if ((this.VFLG$_$93 & 16) == 16) {
      if (this.$helper$hp_symbols != null) {
        this.$helper$hp_symbols.replaceParts($startPos, $endPos, $newLength, phase$);
      }
      notifyDependents$(VOFF$_$93, $startPos, $endPos, $newLength, phase$);
    }
  }

  private Sequence<? extends ImageView> get$hp_symbols() {
    // Installs a SequenceRef lazily in the same way as get$_$93, here for slot VOFF$hp_symbols.
    if ((this.$hp_symbols == TypeInfo.getTypeInfo().emptySequence) && ((this.VFLG$hp_symbols & 256) == 256)) {
      size$hp_symbols();
      if (this.$hp_symbols == TypeInfo.getTypeInfo().emptySequence) this.$hp_symbols = (Sequence)new SequenceRef(TypeInfo.getTypeInfo(), this, VOFF$hp_symbols);
    }
    return this.$hp_symbols;
  }

  private ImageView elem$hp_symbols(int $index) {
    // For the bound sequence, a read before initialization marks bit 0x400 and returns null
    // without building the helper. Otherwise the helper supplies the element, and it returns null
    // for an index outside its parts.
    if ((this.VFLG$hp_symbols & 256) == 256) {
      if ((this.VFLG$hp_symbols & 24) == 0) {
        this.VFLG$hp_symbols |= 1024;
        return null;
      }
      if (this.$helper$hp_symbols == null) size$hp_symbols();
      return this.$helper$hp_symbols.get($index);
    }
    // Without bit 0x100 the stored sequence is read directly.
    return this.$hp_symbols.get($index);
  }

  /**
   * The first call builds the bound-for helper over the range _$93: one ForPart$181 per element,
   * each making one hp symbol, so hp_symbols is as long as the range. Later edits of the range
   * reach the helper through invalidate$_$93; it keeps its parts in step and passes the edit on
   * to hp_symbols. The range's lower bound is always 0, so edits only ever touch its end.
   */
  private int size$hp_symbols() {
    // Only the first call builds the helper and returns the range size it used. Later calls return
    // the live range size, since there is one symbol per range element.
    if (this.$helper$hp_symbols == null) {
      // The range is sized before the helper exists, so its first insertion is not applied twice.
      final int rangeSize = size$_$93();
      this.$helper$hp_symbols = new BoundForOverNullableSingleton<ImageView, Integer>() {
        private final java.util.ArrayList<ForPart$181> parts = new java.util.ArrayList<ForPart$181>();

        {
          // Builds one part per element, from that element's value and its index.
          for (int i = 0; i < rangeSize; i++) parts.add(new ForPart$181(elem$_$93(i), i));
        }

        @Override
        public ImageView get(int index) {
          // An index outside the parts yields null rather than throwing.
          return ((index >= 0) && (index < parts.size())) ? parts.get(index).doit$$180() : null;
        }

        @Override
        public void replaceParts(int startPos, int endPos, int newLength, int phase) {
          // Only a trigger that names its positions edits the parts; the invalidation pass and a
          // trigger without an edit (-1000) go on as they are.
          if (((phase & 8) == 8) && (startPos >= 0)) {
            // Removal runs from endPos - 1 down to startPos, so lower indices are not shifted
            // while removing. Worked: start 3, end 5, length 0 removes part 4 and then part 3;
            // start 3, end 3, length 2 inserts parts for elements 3 and 4.
            for (int i = endPos - 1; i >= startPos; i--) parts.remove(i);
            for (int i = 0; i < newLength; i++) parts.add(startPos + i, new ForPart$181(elem$_$93(startPos + i), startPos + i));
          }
          // The edit is forwarded in both passes, so the dependents of hp_symbols see the same
          // invalidate and update pair as the range's.
          invalidate$hp_symbols(startPos, endPos, newLength, phase);
        }
      };
      // As for the range: sized, initialized, then a full invalidation and an insertion of all.
      this.VFLG$hp_symbols |= 152;
      invalidate$hp_symbols(0, -1000, -1000, 65);
      invalidate$hp_symbols(0, 0, rangeSize, 92);
      return rangeSize;
    }
    // Later calls report the range size, because the symbol count follows it one to one.
    return size$_$93();
  }

    private void invalidate$hp_symbols(int startPos, int endPos, int newLength, int phase$) {
        // Symbol edits go to _$v3 first, which maps them into the content sequence, and then to
        // hp_symbols' direct dependents, all only after bit 0x10 is set.
        if ((VFLG$hp_symbols & 0x10) == 16) {
            invalidate$_$v3(startPos, endPos, newLength, phase$);
            notifyDependents$(VOFF$hp_symbols, startPos, endPos, newLength, phase$);
        }
    }

    /**
     * The three groups are plain fields set once by applyDefaults$. These getters do no lazy work,
     * so reading one before its defaults have run gives null.
     */
    private Group get$hp_Bar() {
        return this.$hp_Bar;
    }

    private Group get$pointBar() {
        return this.$pointBar;
    }

    private Group get$hud() {
        return this.$hud;
    }

    /**
     * Lazy constant getter; the same pattern repeats for _$g3 through _$k3 and _$m3. If bits 0x18
     * are clear, it only marks the variable as read (0x400). If bits 0x104 are set, it recomputes.
     * A result produced while the low bits equal 4 is returned but not stored, and the earlier
     * flags are restored. Otherwise the value is cached and the flags become (flags & ~7) | 25.
     */
    private float get$_$f3() {
        if ((VFLG$_$f3 & 0x18) == 0) {
            VFLG$_$f3 |= 0x400;
        } else if ((VFLG$_$f3 & 0x104) == 260) {
            int flags$ = VFLG$_$f3;
            VFLG$_$f3 = (short)(VFLG$_$f3 & -25);
            // x of the first rectangle, 5. get$_$l3 passes it to set$x; _$g3 below is its y.
            float $value = 5.0f;
            VFLG$_$f3 |= 0x200;
            if ((VFLG$_$f3 & 5) == 4) {
                VFLG$_$f3 = (short) flags$;
                return $value;
            }
            VFLG$_$f3 = (short)(VFLG$_$f3 & -8 | 25);
            this.$_$f3 = $value;
        }
        return this.$_$f3;
    }

    /**
     * Uses the same subset test as invalidate$imp. No variable here feeds these constants, so the
     * method is reached only through the invalidate$ dispatch by slot.
     */
    private void invalidate$_$f3(int phase$) {
        int flags$ = VFLG$_$f3 & 7;
        boolean doNotify$ = (flags$ & phase$) == flags$;
        if (doNotify$) {
            VFLG$_$f3 = (short)(VFLG$_$f3 & -8 | phase$ >> 4);
            phase$ &= -35;
            notifyDependents$(VOFF$_$f3, phase$);
            // Every input of the rectangle forwards its invalidation to _$l3, so the rectangle is
            // rebuilt when any of them changes.
            invalidate$_$l3(phase$);
        }
    }

    private float get$_$g3() {
        if ((VFLG$_$g3 & 0x18) == 0) {
            VFLG$_$g3 |= 0x400;
        } else if ((VFLG$_$g3 & 0x104) == 260) {
            int flags$ = VFLG$_$g3;
            VFLG$_$g3 = (short)(VFLG$_$g3 & -25);
            float $value = 5.0f;
            VFLG$_$g3 |= 0x200;
            if ((VFLG$_$g3 & 5) == 4) {
                VFLG$_$g3 = (short) flags$;
                return $value;
            }
            VFLG$_$g3 = (short)(VFLG$_$g3 & -8 | 25);
            this.$_$g3 = $value;
        }
        return this.$_$g3;
    }

    private void invalidate$_$g3(int phase$) {
        int flags$ = VFLG$_$g3 & 7;
        boolean doNotify$ = (flags$ & phase$) == flags$;
        if (doNotify$) {
            VFLG$_$g3 = (short)(VFLG$_$g3 & -8 | phase$ >> 4);
            phase$ &= -35;
            notifyDependents$(VOFF$_$g3, phase$);
            invalidate$_$l3(phase$);
        }
    }

    private float get$_$h3() {
        if ((VFLG$_$h3 & 0x18) == 0) {
            VFLG$_$h3 |= 0x400;
        } else if ((VFLG$_$h3 & 0x104) == 260) {
            int flags$ = VFLG$_$h3;
            VFLG$_$h3 = (short)(VFLG$_$h3 & -25);
            // Height of the first rectangle, 32, the same as the frame rectangle's _$o3.
            float $value = 32.0f;
            VFLG$_$h3 |= 0x200;
            if ((VFLG$_$h3 & 5) == 4) {
                VFLG$_$h3 = (short) flags$;
                return $value;
            }
            VFLG$_$h3 = (short)(VFLG$_$h3 & -8 | 25);
            this.$_$h3 = $value;
        }
        return this.$_$h3;
    }

    private void invalidate$_$h3(int phase$) {
        int flags$ = VFLG$_$h3 & 7;
        boolean doNotify$ = (flags$ & phase$) == flags$;
        if (doNotify$) {
            VFLG$_$h3 = (short)(VFLG$_$h3 & -8 | phase$ >> 4);
            phase$ &= -35;
            notifyDependents$(VOFF$_$h3, phase$);
            invalidate$_$l3(phase$);
        }
    }

    private float get$_$i3() {
        if ((VFLG$_$i3 & 0x18) == 0) {
            VFLG$_$i3 |= 0x400;
        } else if ((VFLG$_$i3 & 0x104) == 260) {
            int flags$ = VFLG$_$i3;
            VFLG$_$i3 = (short)(VFLG$_$i3 & -25);
            // Arc height 10, with _$j3 as the matching arc width, for the first rectangle's
            // rounded corners.
            float $value = 10.0f;
            VFLG$_$i3 |= 0x200;
            if ((VFLG$_$i3 & 5) == 4) {
                VFLG$_$i3 = (short) flags$;
                return $value;
            }
            VFLG$_$i3 = (short)(VFLG$_$i3 & -8 | 25);
            this.$_$i3 = $value;
        }
        return this.$_$i3;
    }

    private void invalidate$_$i3(int phase$) {
        int flags$ = VFLG$_$i3 & 7;
        boolean doNotify$ = (flags$ & phase$) == flags$;
        if (doNotify$) {
            VFLG$_$i3 = (short)(VFLG$_$i3 & -8 | phase$ >> 4);
            phase$ &= -35;
            notifyDependents$(VOFF$_$i3, phase$);
            invalidate$_$l3(phase$);
        }
    }

    private float get$_$j3() {
        if ((VFLG$_$j3 & 0x18) == 0) {
            VFLG$_$j3 |= 0x400;
        } else if ((VFLG$_$j3 & 0x104) == 260) {
            int flags$ = VFLG$_$j3;
            VFLG$_$j3 = (short)(VFLG$_$j3 & -25);
            float $value = 10.0f;
            VFLG$_$j3 |= 0x200;
            if ((VFLG$_$j3 & 5) == 4) {
                VFLG$_$j3 = (short) flags$;
                return $value;
            }
            VFLG$_$j3 = (short)(VFLG$_$j3 & -8 | 25);
            this.$_$j3 = $value;
        }
        return this.$_$j3;
    }

    private void invalidate$_$j3(int phase$) {
        int flags$ = VFLG$_$j3 & 7;
        boolean doNotify$ = (flags$ & phase$) == flags$;
        if (doNotify$) {
            VFLG$_$j3 = (short)(VFLG$_$j3 & -8 | phase$ >> 4);
            phase$ &= -35;
            notifyDependents$(VOFF$_$j3, phase$);
            invalidate$_$l3(phase$);
        }
    }

    private float get$_$k3() {
        if ((VFLG$_$k3 & 0x18) == 0) {
            VFLG$_$k3 |= 0x400;
        } else if ((VFLG$_$k3 & 0x104) == 260) {
            int flags$ = VFLG$_$k3;
            VFLG$_$k3 = (short)(VFLG$_$k3 & -25);
            // Opacity 0.7 of the first rectangle. The point panel's top rectangle is built with
            // the same value.
            float $value = 0.7f;
            VFLG$_$k3 |= 0x200;
            if ((VFLG$_$k3 & 5) == 4) {
                VFLG$_$k3 = (short) flags$;
                return $value;
            }
            VFLG$_$k3 = (short)(VFLG$_$k3 & -8 | 25);
            this.$_$k3 = $value;
        }
        return this.$_$k3;
    }

    private void invalidate$_$k3(int phase$) {
        int flags$ = VFLG$_$k3 & 7;
        boolean doNotify$ = (flags$ & phase$) == flags$;
        if (doNotify$) {
            VFLG$_$k3 = (short)(VFLG$_$k3 & -8 | phase$ >> 4);
            phase$ &= -35;
            notifyDependents$(VOFF$_$k3, phase$);
            invalidate$_$l3(phase$);
        }
    }

    /**
     * Reads each of the six constant inputs after saving its cached copy, and reuses the cached
     * rectangle only when one was stored before and nothing changed. Otherwise it builds a new
     * literal from these inputs. A RuntimeException is reported through ErrorHandler.bindException
     * and yields null, which then sits at content position 0.
     */
    private Rectangle get$_$l3() {
        Rectangle rectangle$;
        try {
            int flags$ = VFLG$_$l3;
            // width$ol$1 is defaulted first when its bits 0x18 read 8, so the new rectangle binds
            // to a width whose flags are already set.
            if ((VFLG$HUDLayer$$width$ol$1 & 0x18) == 8) {
                applyDefaults$(VOFF$HUDLayer$$width$ol$1);
            }
            // Each old value is read from the field before its getter runs, because the getter may
            // overwrite the field with the new value.
            float oldValue$ = this.$_$f3;
            float newValue$ = get$_$f3();
            float oldValue$2 = this.$_$g3;
            float newValue$2 = get$_$g3();
            float oldValue$3 = this.$_$h3;
            float newValue$3 = get$_$h3();
            float oldValue$4 = this.$_$i3;
            float newValue$4 = get$_$i3();
            float oldValue$5 = this.$_$j3;
            float newValue$5 = get$_$j3();
            float oldValue$6 = this.$_$k3;
            float newValue$6 = get$_$k3();
            // Reuse the cached rectangle only when it is valid and none of its inputs changed
            if (((flags$ & 0x10) == 0 || oldValue$ != newValue$ || oldValue$2 != newValue$2 || oldValue$3 != newValue$3 || oldValue$4 != newValue$4 || oldValue$5 != newValue$5 || oldValue$6 != newValue$6) ? true : false) {
                // The literal's class is HUDLayer$1Rectangle$ObjLit$26, its width bound to
                // width$ol$1.
                HUDLayer$1Rectangle$ObjLit$26 objectLiteral$1 = new HUDLayer$1Rectangle$ObjLit$26(this, true);
                objectLiteral$1.initVars$();
                // The listed slots are reset to bit 8 alone. In the loop below, each slot whose
                // map entry is nonzero is assigned from this method's inputs, and every other slot
                // gets applyDefaults$.
                objectLiteral$1.varChangeBits$(Rectangle.VOFF$x, -1, 8);
                objectLiteral$1.varChangeBits$(Rectangle.VOFF$y, -1, 8);
                objectLiteral$1.varChangeBits$(Rectangle.VOFF$height, -1, 8);
                objectLiteral$1.varChangeBits$(Rectangle.VOFF$arcHeight, -1, 8);
                objectLiteral$1.varChangeBits$(Rectangle.VOFF$arcWidth, -1, 8);
                objectLiteral$1.varChangeBits$(Node.VOFF$opacity, -1, 8);
                int varCount = objectLiteral$1.count$();
                short[] map$ = GETMAP$Rectangle$ObjLit$23();
                for (int index = 0; index < varCount; index++) {
                    objectLiteral$1.varChangeBits$(index, 0, 8);
                    switch (map$[index]) {
                        case 1:
                            objectLiteral$1.set$x(newValue$);
                            break;
                        case 2:
                            objectLiteral$1.set$y(newValue$2);
                            break;
                        case 3:
                            objectLiteral$1.set$height(newValue$3);
                            break;
                        case 4:
                            objectLiteral$1.set$arcHeight(newValue$4);
                            break;
                        case 5:
                            objectLiteral$1.set$arcWidth(newValue$5);
                            break;
                        case 6:
                            objectLiteral$1.set$opacity(newValue$6);
                            break;
                        default:
                            objectLiteral$1.applyDefaults$(index);
                            break;
                    }
                }
                // complete$ runs only after every slot has been either assigned or defaulted.
                objectLiteral$1.complete$();
                rectangle$ = objectLiteral$1;
            } else {
                rectangle$ = this.$_$l3;
            }
        } catch (RuntimeException $$e$) {
            ErrorHandler.bindException($$e$);
            rectangle$ = null;
        }
        return rectangle$;
    }

    /**
     * Skips the update pass while any of the six inputs still reads as invalid, so the rectangle
     * is rebuilt once, after all of them have settled.
     */
    private void invalidate$_$l3(int phase$) {
        int flags$ = VFLG$_$l3 & 7;
        boolean doNotify$ = (flags$ & phase$) == flags$;
        if ((phase$ & 8) == 8 && ((VFLG$_$f3 & 5) == 4 || (VFLG$_$g3 & 5) == 4 || (VFLG$_$h3 & 5) == 4 || (VFLG$_$i3 & 5) == 4 || (VFLG$_$j3 & 5) == 4 || (VFLG$_$k3 & 5) == 4)) {
            return;
        }
        if (doNotify$) {
            VFLG$_$l3 = (short)(VFLG$_$l3 & -8 | phase$ >> 4);
            phase$ &= -35;
            // Sequence bookkeeping runs only when the content sequence has bit 0x80 set. _$E3
            // blocks re-entry while the rectangle is being rebuilt below.
            if ((VFLG$HUDLayer$$content$ol$3 & 0x80) == 128) {
                if (!this.$_$E3) {
                    if ((phase$ & 8) == 0) {
                        // _$y3 = -1000 means no change is pending. The first invalidation opens a
                        // one-element change at index 0, with _$C3=0 and _$D3=1, and invalidates
                        // content once with phase 65.
                        if (this.$_$y3 < 0) {
                            assert this.$_$y3 == -1000;
                            assert this.$_$z3 == 0;
                            this.$_$x3 = 0;
                            this.$_$y3 = 0;
                            this.$_$z3 = 1;
                            this.$_$B3 = 0;
                            this.$_$C3 = 0;
                            this.$_$D3 = this.$_$C3 + 1;
                            invalidate$HUDLayer$$content$ol$3(0, -1000, -1000, 65);
                        } else {
                            // Later invalidations in the same batch only bump the nesting count
                            // _$z3.
                            this.$_$z3++;
                            if (0 < this.$_$x3) {
                                this.$_$C3 = 0;
                                this.$_$x3 = 0;
                            }
                            if (0 > this.$_$y3) {
                                this.$_$D3 = 1;
                                this.$_$y3 = 0;
                            }
                        }
                    } else {
                        assert 0 >= this.$_$x3 && 0 <= this.$_$y3;
                        assert this.$_$z3 > 0;
                        this.$_$z3--;
                        // _$E3 is raised around the rebuild, so any invalidation set off while
                        // building the rectangle cannot open or widen the pending change.
                        this.$_$E3 = true;
                        this.$_$l3 = get$_$l3();
                        VFLG$_$l3 = (short)(VFLG$_$l3 & -8 | 25);
                        this.$_$E3 = false;
                        // When the last nested trigger finishes, the sentinel is restored and
                        // content is notified once. With _$C3=0, _$D3=1 and _$B3=0, this replaces
                        // slice 0..1 with a new length of 0 + (1 - 0) = 1.
                        if (this.$_$z3 == 0) {
                            this.$_$y3 = -1000;
                            invalidate$HUDLayer$$content$ol$3(this.$_$C3, this.$_$D3, this.$_$B3 + (this.$_$D3 - this.$_$C3), 92);
                        }
                    }
                }
            }
        }
    }

    /**
     * Constant inputs of the frame rectangle begin here: x 5, y 5, height 32, arcs 10, a
     * transparent fill, a black stroke and a stroke width of 3. get$_$u3 reads all of them.
     */
    private float get$_$m3() {
        if ((VFLG$_$m3 & 0x18) == 0) {
            VFLG$_$m3 |= 0x400;
        } else if ((VFLG$_$m3 & 0x104) == 260) {
            int flags$ = VFLG$_$m3;
            VFLG$_$m3 = (short)(VFLG$_$m3 & -25);
            float $value = 5.0f;
            VFLG$_$m3 |= 0x200;
            if ((VFLG$_$m3 & 5) == 4) {
                VFLG$_$m3 = (short) flags$;
                return $value;
            }
            VFLG$_$m3 = (short)(VFLG$_$m3 & -8 | 25);
            this.$_$m3 = $value;
        }
        return this.$_$m3;
    }

    private void invalidate$_$m3(int phase$) {
        int flags$ = VFLG$_$m3 & 7;
        boolean doNotify$ = (flags$ & phase$) == flags$;
        if (doNotify$) {
            VFLG$_$m3 = (short)(VFLG$_$m3 & -8 | phase$ >> 4);
            phase$ &= -35;
            notifyDependents$(VOFF$_$m3, phase$);
            // _$m3 forwards its invalidation to _$u3 rather than to the rectangle.
            invalidate$_$u3(phase$);
        }
    }


    private float get$_$n3() {
        if ((VFLG$_$n3 & 0x18) == 0) {
            VFLG$_$n3 |= 0x400;
        } else if ((VFLG$_$n3 & 0x104) == 260) {
            int varFlags$ = VFLG$_$n3;
            VFLG$_$n3 = (short) (VFLG$_$n3 & ~0x18 | 0);
            float varNewValue$ = 5.0F;
            VFLG$_$n3 |= 0x200;
            if ((VFLG$_$n3 & 5) == 4) {
                VFLG$_$n3 = (short) varFlags$;
                return varNewValue$;
            }
            VFLG$_$n3 = (short) (VFLG$_$n3 & ~7 | 0x19);
            $_$n3 = varNewValue$;
        }
        return $_$n3;
    }

    private void invalidate$_$n3(int phase$) {
        int varState$ = VFLG$_$n3 & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            VFLG$_$n3 = (short) (VFLG$_$n3 & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$_$n3, phase$);
            invalidate$_$u3(phase$);
        }
    }

    private float get$_$o3() {
        if ((VFLG$_$o3 & 0x18) == 0) {
            VFLG$_$o3 |= 0x400;
        } else if ((VFLG$_$o3 & 0x104) == 260) {
            int varFlags$ = VFLG$_$o3;
            VFLG$_$o3 = (short) (VFLG$_$o3 & ~0x18 | 0);
            float varNewValue$ = 32.0F;
            VFLG$_$o3 |= 0x200;
            if ((VFLG$_$o3 & 5) == 4) {
                VFLG$_$o3 = (short) varFlags$;
                return varNewValue$;
            }
            VFLG$_$o3 = (short) (VFLG$_$o3 & ~7 | 0x19);
            $_$o3 = varNewValue$;
        }
        return $_$o3;
    }

    private void invalidate$_$o3(int phase$) {
        int varState$ = VFLG$_$o3 & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            VFLG$_$o3 = (short) (VFLG$_$o3 & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$_$o3, phase$);
            invalidate$_$u3(phase$);
        }
    }

    private float get$_$p3() {
        if ((VFLG$_$p3 & 0x18) == 0) {
            VFLG$_$p3 |= 0x400;
        } else if ((VFLG$_$p3 & 0x104) == 260) {
            int varFlags$ = VFLG$_$p3;
            VFLG$_$p3 = (short) (VFLG$_$p3 & ~0x18 | 0);
            float varNewValue$ = 10.0F;
            VFLG$_$p3 |= 0x200;
            if ((VFLG$_$p3 & 5) == 4) {
                VFLG$_$p3 = (short) varFlags$;
                return varNewValue$;
            }
            VFLG$_$p3 = (short) (VFLG$_$p3 & ~7 | 0x19);
            $_$p3 = varNewValue$;
        }
        return $_$p3;
    }

    private void invalidate$_$p3(int phase$) {
        int varState$ = VFLG$_$p3 & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            VFLG$_$p3 = (short) (VFLG$_$p3 & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$_$p3, phase$);
            invalidate$_$u3(phase$);
        }
    }

    private float get$_$q3() {
        if ((VFLG$_$q3 & 0x18) == 0) {
            VFLG$_$q3 |= 0x400;
        } else if ((VFLG$_$q3 & 0x104) == 260) {
            int varFlags$ = VFLG$_$q3;
            VFLG$_$q3 = (short) (VFLG$_$q3 & ~0x18 | 0);
            float varNewValue$ = 10.0F;
            VFLG$_$q3 |= 0x200;
            if ((VFLG$_$q3 & 5) == 4) {
                VFLG$_$q3 = (short) varFlags$;
                return varNewValue$;
            }
            VFLG$_$q3 = (short) (VFLG$_$q3 & ~7 | 0x19);
            $_$q3 = varNewValue$;
        }
        return $_$q3;
    }

    private void invalidate$_$q3(int phase$) {
        int varState$ = VFLG$_$q3 & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            VFLG$_$q3 = (short) (VFLG$_$q3 & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$_$q3, phase$);
            invalidate$_$u3(phase$);
        }
    }

    /**
     * The fill is read from the Color script's TRANSPARENT slot. initVars$ listens to that slot,
     * so a change there reaches invalidate$_$r3 through update$ case -4.
     */
    private Color get$_$r3() {
        if ((VFLG$_$r3 & 0x18) == 0) {
            VFLG$_$r3 |= 0x400;
        } else if ((VFLG$_$r3 & 0x104) == 260) {
            int varFlags$ = VFLG$_$r3;
            VFLG$_$r3 = (short) (VFLG$_$r3 & ~0x18 | 0);
            Color varNewValue$ = Color.get$TRANSPARENT();
            VFLG$_$r3 |= 0x200;
            if ((VFLG$_$r3 & 5) == 4) {
                VFLG$_$r3 = (short) varFlags$;
                return varNewValue$;
            }
            VFLG$_$r3 = (short) (VFLG$_$r3 & ~7 | 0x19);
            $_$r3 = varNewValue$;
        }
        return $_$r3;
    }

    private void invalidate$_$r3(int phase$) {
        int varState$ = VFLG$_$r3 & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            VFLG$_$r3 = (short) (VFLG$_$r3 & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$_$r3, phase$);
            invalidate$_$u3(phase$);
        }
    }

    /**
     * The stroke is read from Color's BLACK slot and is refreshed through update$ case -3.
     */
    private Color get$_$s3() {
        if ((VFLG$_$s3 & 0x18) == 0) {
            VFLG$_$s3 |= 0x400;
        } else if ((VFLG$_$s3 & 0x104) == 260) {
            int varFlags$ = VFLG$_$s3;
            VFLG$_$s3 = (short) (VFLG$_$s3 & ~0x18 | 0);
            Color varNewValue$ = Color.get$BLACK();
            VFLG$_$s3 |= 0x200;
            if ((VFLG$_$s3 & 5) == 4) {
                VFLG$_$s3 = (short) varFlags$;
                return varNewValue$;
            }
            VFLG$_$s3 = (short) (VFLG$_$s3 & ~7 | 0x19);
            $_$s3 = varNewValue$;
        }
        return $_$s3;
    }

    private void invalidate$_$s3(int phase$) {
        int varState$ = VFLG$_$s3 & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            VFLG$_$s3 = (short) (VFLG$_$s3 & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$_$s3, phase$);
            invalidate$_$u3(phase$);
        }
    }

    /**
     * Stroke width 3 of the frame rectangle.
     */
    private float get$_$t3() {
        if ((VFLG$_$t3 & 0x18) == 0) {
            VFLG$_$t3 |= 0x400;
        } else if ((VFLG$_$t3 & 0x104) == 260) {
            int varFlags$ = VFLG$_$t3;
            VFLG$_$t3 = (short) (VFLG$_$t3 & ~0x18 | 0);
            float varNewValue$ = 3.0F;
            VFLG$_$t3 |= 0x200;
            if ((VFLG$_$t3 & 5) == 4) {
                VFLG$_$t3 = (short) varFlags$;
                return varNewValue$;
            }
            VFLG$_$t3 = (short) (VFLG$_$t3 & ~7 | 0x19);
            $_$t3 = varNewValue$;
        }
        return $_$t3;
    }

    private void invalidate$_$t3(int phase$) {
        int varState$ = VFLG$_$t3 & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            VFLG$_$t3 = (short) (VFLG$_$t3 & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$_$t3, phase$);
            invalidate$_$u3(phase$);
        }
    }

    // Rebuilds the bound rectangle only when one of its inputs has changed.
    private Rectangle get$_$u3() {
        // Saves the flags before the inputs are read, since the getters below may change state.
        // Bit 0x10 of this copy tells whether a rectangle was ever cached.
        int varFlags$ = VFLG$_$u3;
        try {
            // width$ol$2 is defaulted before the literal binds to it, in the same way as
            // width$ol$1 is for the first rectangle.
            if ((VFLG$HUDLayer$$width$ol$2 & 0x18) == 8) {
                applyDefaults$(VOFF$HUDLayer$$width$ol$2);
            }
            float oldX = $_$m3;
            float newX = get$_$m3();
            float oldY = $_$n3;
            float newY = get$_$n3();
            float oldHeight = $_$o3;
            float newHeight = get$_$o3();
            float oldArcHeight = $_$p3;
            float newArcHeight = get$_$p3();
            float oldArcWidth = $_$q3;
            float newArcWidth = get$_$q3();
            Paint oldFill = $_$r3;
            Paint newFill = get$_$r3();
            Paint oldStroke = $_$s3;
            Paint newStroke = get$_$s3();
            float oldStrokeWidth = $_$t3;
            float newStrokeWidth = get$_$t3();
            Rectangle result;
            // The paints are compared by identity, so a different but equal Color object counts as
            // a change and rebuilds the rectangle.
            if ((varFlags$ & 0x10) != 0 && oldX == newX && oldY == newY
                    && oldHeight == newHeight && oldArcHeight == newArcHeight && oldArcWidth == newArcWidth
                    && oldFill == newFill && oldStroke == newStroke && oldStrokeWidth == newStrokeWidth) {
                result = $_$u3;
            } else {
                @ScriptPrivate
                final class Rectangle$ObjLit$24 extends Rectangle implements FXObject {
                    /**
                     * One extra dependency slot, assigned after Rectangle's in DCNT$, links this
                     * rectangle's width to the enclosing HUDLayer's width$ol$2.
                     */
                    private static int DCNT$ = -1;
                    public static int DEP$$_$$width$ol$2;

                    static {
                        // The init map lists every frame property except width. Width therefore
                        // falls to applyDefaults$, which keeps it bound through get$width instead
                        // of assigning a value.
                        HUDLayer.MAP$Rectangle$ObjLit$24 = FXBase.makeInitMap$(VCNT$(),
                                new int[]{VOFF$x, VOFF$y, VOFF$height, VOFF$arcHeight, VOFF$arcWidth, VOFF$fill,
                                VOFF$stroke, VOFF$strokeWidth});
                    }

                    @Override
                    public float get$width() {
                        // Lazy bound width, read from the enclosing HUDLayer's width$ol$2. An
                        // exception there yields a width of 0. Worked: hp 2 gives 70.
                        if ((VFLG$width & 0x18) == 0) {
                            VFLG$width |= 0x400;
                        } else if ((VFLG$width & 0x104) == 260) {
                            int varFlags$ = VFLG$width;
                            VFLG$width = (short) (VFLG$width & ~0x18 | 0);
                            float varNewValue$;
                            try {
                                varNewValue$ = HUDLayer.this.get$HUDLayer$$width$ol$2();
                            } catch (RuntimeException ex) {
                                ErrorHandler.bindException(ex);
                                varNewValue$ = 0.0F;
                            }
                            VFLG$width |= 0x200;
                            if ((VFLG$width & 5) == 4) {
                                VFLG$width = (short) varFlags$;
                                return varNewValue$;
                            }
                            float varOldValue$ = $width;
                            VFLG$width = (short) (VFLG$width & ~7 | 0x19);
                            // The new width is stored, and onReplace$width run, only when it
                            // differs from the old one or no width was stored yet.
                            if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                $width = varNewValue$;
                                onReplace$width(varOldValue$, varNewValue$);
                            }
                        }
                        return $width;
                    }

                    @Override
                    public float set$width(float varNewValue$) {
                        // Unlike set$imp, this calls restrictSet$ on every write, before bit 0x200
                        // is set.
                        restrictSet$(VFLG$width);
                        VFLG$width |= 0x200;
                        float varOldValue$ = $width;
                        int varFlags$ = VFLG$width;
                        VFLG$width |= 0x18;
                        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                            invalidate$width(97);
                            $width = varNewValue$;
                            invalidate$width(94);
                            onReplace$width(varOldValue$, varNewValue$);
                        }
                        VFLG$width = (short) (VFLG$width & ~7 | 1);
                        return $width;
                    }

                    @Override
                    public void applyDefaults$(int varNum$) {
                        // For the width slot, defaulting runs both passes at once and evaluates
                        // the width right away if it was already read (0x400) or bit 0x40 is set.
                        // Other slots go to Rectangle.
                        if (varTestBits$(varNum$, 56, 8)) {
                            if (Rectangle.VOFF$width == varNum$) {
                                invalidate$width(65);
                                invalidate$width(92);
                                if ((VFLG$width & 0x440) != 0) {
                                    get$width();
                                }
                                return;
                            }
                            super.applyDefaults$(varNum$);
                        }
                    }

                    @Override
                    public void initVars$() {
                        super.initVars$();
                        // Registers this rectangle at HUDLayer's width$ol$2 slot, so
                        // notifyDependents$ on that slot reaches update$ below.
                        FXBase.addDependent$(HUDLayer.this, HUDLayer.VOFF$HUDLayer$$width$ol$2, this,
                                DEP$$_$$width$ol$2);
                    }

                    public static int DCNT$() {
                        if (DCNT$ == -1) {
                            int $count = DCNT$ = Rectangle.DCNT$() + 1;
                            DEP$$_$$width$ol$2 = $count - 1;
                        }
                        return DCNT$;
                    }

                    @Override
                    public boolean update$(FXObject instance$, int depNum$, int startPos$, int endPos$, int newLength$,
                            int phase$) {
                        // depNum$ - DCNT$ is -1 for the single slot added here. A notice from any
                        // object other than the enclosing HUDLayer is declined with false.
                        switch (depNum$ - DCNT$) {
                            case -1:
                                if (instance$ == HUDLayer.this) {
                                    invalidate$width(phase$);
                                    return true;
                                }
                                return false;
                            default:
                                return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
                        }
                    }

                    public Rectangle$ObjLit$24() {
                        this(false);
                        initialize$(false);
                    }

                    public Rectangle$ObjLit$24(boolean dummy) {
                        super(dummy);
                        DCNT$();
                        // Keeps only bit 0x40 of the width flags and sets 0x301, the same word
                        // hp_symbols starts with. This happens before initVars$ and the assignment
                        // loop run.
                        VFLG$width = (short) (VFLG$width & 0x40 | 0x301);
                    }
                }
                // The first construction runs the class's static block, which fills
                // MAP$Rectangle$ObjLit$24 before GETMAP$Rectangle$ObjLit$24 reads it below. The
                // dummy-flag constructor skips initialize$; initVars$, the loop and complete$ run
                // in its place.
                Rectangle$ObjLit$24 rect = new Rectangle$ObjLit$24(true);
                rect.initVars$();
                rect.varChangeBits$(Rectangle.VOFF$x, -1, 8);
                rect.varChangeBits$(Rectangle.VOFF$y, -1, 8);
                rect.varChangeBits$(Rectangle.VOFF$height, -1, 8);
                rect.varChangeBits$(Rectangle.VOFF$arcHeight, -1, 8);
                rect.varChangeBits$(Rectangle.VOFF$arcWidth, -1, 8);
                rect.varChangeBits$(Shape.VOFF$fill, -1, 8);
                rect.varChangeBits$(Shape.VOFF$stroke, -1, 8);
                rect.varChangeBits$(Shape.VOFF$strokeWidth, -1, 8);
                int varCount = rect.count$();
                short[] initMap = GETMAP$Rectangle$ObjLit$24();
                for (int i = 0; i < varCount; i++) {
                    rect.varChangeBits$(i, 0, 8);
                    switch (initMap[i]) {
                        case 1:
                            {
                                rect.set$x(newX);
                                break;
                            }
                        case 2:
                            {
                                rect.set$y(newY);
                                break;
                            }
                        case 3:
                            {
                                rect.set$height(newHeight);
                                break;
                            }
                        case 4:
                            {
                                rect.set$arcHeight(newArcHeight);
                                break;
                            }
                        case 5:
                            {
                                rect.set$arcWidth(newArcWidth);
                                break;
                            }
                        case 6:
                            {
                                rect.set$fill(newFill);
                                break;
                            }
                        case 7:
                            {
                                rect.set$stroke(newStroke);
                                break;
                            }
                        case 8:
                            {
                                rect.set$strokeWidth(newStrokeWidth);
                                break;
                            }
                        default:
                            rect.applyDefaults$(i);
                            break;
                    }
                }
                rect.complete$();
                result = rect;
            }
            return result;
        } catch (RuntimeException ex) {
            ErrorHandler.bindException(ex);
            return null;
        }
    }

    // Forwards invalidation of the rectangle to the content sequence it belongs to.
    private void invalidate$_$u3(int phase$) {
        int varState$ = VFLG$_$u3 & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        // The update pass waits until all eight inputs have settled, so the frame is rebuilt once
        // per batch.
        if ((phase$ & 8) == 8 && ((VFLG$_$m3 & 5) == 4 || (VFLG$_$n3 & 5) == 4 || (VFLG$_$o3 & 5) == 4
                || (VFLG$_$p3 & 5) == 4 || (VFLG$_$q3 & 5) == 4 || (VFLG$_$r3 & 5) == 4 || (VFLG$_$s3 & 5) == 4
                || (VFLG$_$t3 & 5) == 4)) {
            return;
        }
        if (wasInvalid$) {
            VFLG$_$u3 = (short) (VFLG$_$u3 & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            if ((VFLG$HUDLayer$$content$ol$3 & 0x80) == 128 && !$_$E3) {
                if ((phase$ & 8) == 0) {
                    // The first invalidation opens a change on component 1, content slice 1..2.
                    // Its update pass then replaces that slice with 0 + (2 - 1) = 1 element.
                    if ($_$y3 < 0) {
                        assert $_$y3 == -1000;
                        assert $_$z3 == 0;
                        $_$y3 = 1;
                        $_$x3 = 1;
                        $_$z3 = 1;
                        $_$B3 = 0;
                        $_$C3 = 1;
                        $_$D3 = $_$C3 + 1;
                        invalidate$HUDLayer$$content$ol$3(0, -1000, -1000, 65);
                    } else {
                        $_$z3++;
                        // A later invalidation in the same batch widens the pending change to
                        // cover component 1. If the change started after it, the start moves to
                        // content position 1; if it ended before it, the end moves to 2.
                        if (1 < $_$x3) {
                            $_$C3 = 1;
                            $_$x3 = 1;
                        }
                        if (1 > $_$y3) {
                            $_$D3 = 2;
                            $_$y3 = 1;
                        }
                    }
                } else {
                    assert 1 >= $_$x3 && 1 <= $_$y3;
                    assert $_$z3 > 0;
                    $_$z3--;
                    // _$E3 blocks re-entry while the frame rectangle is being rebuilt.
                    $_$E3 = true;
                    $_$u3 = get$_$u3();
                    VFLG$_$u3 = (short) (VFLG$_$u3 & ~7 | 0x19);
                    $_$E3 = false;
                    if ($_$z3 == 0) {
                        $_$y3 = -1000;
                        invalidate$HUDLayer$$content$ol$3($_$C3, $_$D3, $_$B3 + ($_$D3 - $_$C3), 92);
                    }
                }
            }
        }
    }

    private Sequence<? extends ImageView> get$_$v3() {
        // Installs a SequenceRef lazily, as get$hp_symbols does, here for slot VOFF$_$v3.
        if ($_$v3 == TypeInfo.getTypeInfo().emptySequence && (VFLG$_$v3 & 0x100) == 256) {
            size$_$v3();
            if ($_$v3 == TypeInfo.getTypeInfo().emptySequence) {
                $_$v3 = (Sequence) new SequenceRef(TypeInfo.getTypeInfo(), this, VOFF$_$v3);
            }
        }
        return $_$v3;
    }

    private ImageView elem$_$v3(int pos$) {
        // Once the mirror has been sized, element reads pass straight through to hp_symbols.
        if ((VFLG$_$v3 & 0x80) == 0) {
            size$_$v3();
        }
        return elem$hp_symbols(pos$);
    }

    private int size$_$v3() {
        // The count is always taken from hp_symbols. The first call also marks the mirror sized
        // and announces all symbols as one insertion at 0.
        int symbolCount = size$hp_symbols();
        if ((VFLG$_$v3 & 0x80) == 0) {
            VFLG$_$v3 |= 0x98;
            invalidate$_$v3(0, -1000, -1000, 65);
            invalidate$_$v3(0, 0, symbolCount, 92);
        }
        return symbolCount;
    }

    // Forwards changes of the hp symbol sequence into the combined content sequence,
    // where the symbols follow the two rectangles (offset 2).
    private void invalidate$_$v3(int startPos$, int endPos$, int newLength$, int phase$) {
        // Phase bit 8 separates the two passes: 65 has it clear (invalidate), 92 has it set
        // (update). $_$z3 counts invalidations still waiting for their update.
        if ((VFLG$_$v3 & 0x10) == 16) {
            // $_$E3 blocks re-entry while the symbol count is refreshed during the update pass.
            if ((VFLG$HUDLayer$$content$ol$3 & 0x80) == 128 && !$_$E3) {
                if ((phase$ & 8) == 0) {
                    // $_$y3 == -1000 means no pending range, so this opens one at offset 2, just
                    // after the rectangles.
                    if ($_$y3 < 0) {
                        assert $_$y3 == -1000;
                        assert $_$z3 == 0;
                        $_$y3 = 2;
                        $_$x3 = 2;
                        $_$z3 = 1;
                        $_$B3 = 0;
                        $_$C3 = 2;
                        // _$D3 uses the cached count _$w3, which is the symbol count before the
                        // change. Worked: 4 symbols give the slice 2..6.
                        $_$D3 = $_$C3 + $_$w3;
                        invalidate$HUDLayer$$content$ol$3(0, -1000, -1000, 65);
                    } else {
                        $_$z3++;
                        // A pending change on the rectangles alone is widened here to cover the
                        // whole symbol slice, ending at 2 + _$w3.
                        if (2 < $_$x3) {
                            $_$C3 = 2;
                            $_$x3 = 2;
                        }
                        if (2 > $_$y3) {
                            $_$D3 = 2 + $_$w3;
                            $_$y3 = 2;
                        }
                    }
                } else {
                    // Every update must match an earlier invalidate, or $_$z3 would go negative.
                    assert 2 >= $_$x3 && 2 <= $_$y3;
                    assert $_$z3 > 0;
                    $_$z3--;
                    int oldLen = $_$w3;
                    $_$E3 = true;
                    $_$w3 = size$_$v3();
                    VFLG$_$v3 = (short) (VFLG$_$v3 & ~7 | 0x19);
                    $_$E3 = false;
                    int newLen = $_$w3;
                    // The refreshed count's difference goes into both the total size _$A3 and the
                    // pending growth _$B3. Worked: going from 4 symbols to 3 adds -1 to each.
                    $_$A3 += newLen - oldLen;
                    $_$B3 += newLen - oldLen;
                    if ($_$z3 == 0) {
                        // When only the symbols changed, the original edit is passed on, shifted
                        // by _$C3 = 2. Worked: removing symbol 3 of 4 arrives as 3, 4, 0 and
                        // leaves as 5, 6, 0. An edit without positions (-1000) is passed on as an
                        // empty update.
                        if ($_$y3 == 2 && $_$x3 == 2) {
                            $_$y3 = -1000;
                            if (startPos$ < 0) {
                                invalidate$HUDLayer$$content$ol$3(-1000, -1000, 0, 92);
                            } else {
                                invalidate$HUDLayer$$content$ol$3($_$C3 + startPos$,
                                        endPos$ == -1000 ? -1000 : $_$C3 + endPos$, newLength$, 92);
                            }
                        } else {
                            // When a rectangle changed as well, one merged slice is replaced.
                            // Worked: the first rectangle changes and the symbols go from 4 to 3,
                            // giving _$C3 0, _$D3 6 and _$B3 -1, so slice 0..6 is replaced by -1 +
                            // 6 = 5 elements: 2 rectangles and 3 symbols.
                            $_$y3 = -1000;
                            invalidate$HUDLayer$$content$ol$3($_$C3, $_$D3, $_$B3 + ($_$D3 - $_$C3), 92);
                        }
                    }
                }
            }
            // The mirror's direct dependents get the unshifted edit in both passes.
            notifyDependents$(VOFF$_$v3, startPos$, endPos$, newLength$, phase$);
        }
    }

    public Sequence<? extends Node> get$HUDLayer$$content$ol$3() {
        // Installs a SequenceRef lazily in the same way, for the combined content at slot
        // VOFF$HUDLayer$$content$ol$3.
        if ($HUDLayer$$content$ol$3 == TypeInfo.getTypeInfo().emptySequence
                && (VFLG$HUDLayer$$content$ol$3 & 0x100) == 256) {
            size$HUDLayer$$content$ol$3();
            if ($HUDLayer$$content$ol$3 == TypeInfo.getTypeInfo().emptySequence) {
                $HUDLayer$$content$ol$3 = (Sequence) new SequenceRef(TypeInfo.getTypeInfo(), this,
                        VOFF$HUDLayer$$content$ol$3);
            }
        }
        return $HUDLayer$$content$ol$3;
    }

    public Node elem$HUDLayer$$content$ol$3(int pos$) {
        // A negative position yields null before any sizing is done.
        if (pos$ < 0) {
            return null;
        }
        if ((VFLG$HUDLayer$$content$ol$3 & 0x80) == 0) {
            size$HUDLayer$$content$ol$3();
        }
        int start = 0;
        int next = 0;
        // With no change pending, positions 0 and 1 are the cached rectangles and the symbols
        // follow. Worked: with 3 symbols, positions 2, 3 and 4 are symbols 0, 1 and 2, and
        // position 5 or beyond gives null.
        if ($_$z3 == 0) {
            if (pos$ < ++next) {
                return $_$l3;
            }
            start = next;
            if (pos$ < ++next) {
                return $_$u3;
            }
            start = next;
            next += $_$w3;
            if (pos$ < next) {
                return elem$_$v3(pos$ - start);
            }
            start = next;
        } else {
            // While a change is pending, an invalid rectangle is built on demand without caching
            // and the symbol count is read live, so readers during the update pass see the new
            // values.
            if (pos$ < ++next) {
                return (VFLG$_$l3 & 4) == 4 ? get$_$l3() : $_$l3;
            }
            start = next;
            if (pos$ < ++next) {
                return (VFLG$_$u3 & 4) == 4 ? get$_$u3() : $_$u3;
            }
            start = next;
            next += size$_$v3();
            if (pos$ < next) {
                return elem$_$v3(pos$ - start);
            }
            start = next;
        }
        return null;
    }

    public int size$HUDLayer$$content$ol$3() {
        if ((VFLG$HUDLayer$$content$ol$3 & 0x80) == 0) {
            // The first call computes both rectangles and the symbol count, caching each with
            // state 25. It then announces the content as one insertion of 2 + symbols elements.
            // Worked: 4 symbols give a size of 6.
            $_$l3 = get$_$l3();
            VFLG$_$l3 = (short) (VFLG$_$l3 & ~7 | 0x19);
            $_$u3 = get$_$u3();
            VFLG$_$u3 = (short) (VFLG$_$u3 & ~7 | 0x19);
            $_$w3 = size$_$v3();
            VFLG$_$v3 = (short) (VFLG$_$v3 & ~7 | 0x19);
            int size = 2 + $_$w3;
            VFLG$HUDLayer$$content$ol$3 |= 0x98;
            $_$A3 = size;
            invalidate$HUDLayer$$content$ol$3(0, -1000, -1000, 65);
            invalidate$HUDLayer$$content$ol$3(0, 0, size, 92);
            return size;
        }
        // Later calls return the cached total unless a change is pending; in that case the live
        // symbol count is used.
        return $_$z3 == 0 ? $_$A3 : 2 + size$_$v3();
    }

    public void invalidate$HUDLayer$$content$ol$3(int startPos$, int endPos$, int newLength$, int phase$) {
        // Content notifications go out only once bit 0x10 is set, which the first sizing does,
        // through 0x98, before its first announcement.
        if ((VFLG$HUDLayer$$content$ol$3 & 0x10) == 16) {
            notifyDependents$(VOFF$HUDLayer$$content$ol$3, startPos$, endPos$, newLength$, phase$);
        }
    }

    // Lazily evaluated bound properties
    private Status get$_$F3() {
        // Uses the same lazy pattern. The Status is stored, and its hp listener switched, only
        // when a different Status arrives or none was stored yet.
        if ((VFLG$_$F3 & 0x18) == 0) {
            VFLG$_$F3 |= 0x400;
        } else if ((VFLG$_$F3 & 0x104) == 260) {
            int varFlags$ = VFLG$_$F3;
            VFLG$_$F3 = (short) (VFLG$_$F3 & ~0x18 | 0);
            Status varNewValue$ = get$imp() != null ? get$imp().get$status() : null;
            VFLG$_$F3 |= 0x200;
            if ((VFLG$_$F3 & 5) == 4) {
                VFLG$_$F3 = (short) varFlags$;
                return varNewValue$;
            }
            Status varOldValue$ = $_$F3;
            VFLG$_$F3 = (short) (VFLG$_$F3 & ~7 | 0x19);
            if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                $_$F3 = varNewValue$;
                onReplace$_$F3(varOldValue$, varNewValue$);
            }
        }
        return $_$F3;
    }

    private void invalidate$_$F3(int phase$) {
        int varState$ = VFLG$_$F3 & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            // In the update pass this waits while imp still reads as invalid.
            if ((phase$ & 8) == 8 && (VFLG$imp & 5) == 4) {
                return;
            }
            VFLG$_$F3 = (short) (VFLG$_$F3 & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$_$F3, phase$);
            invalidate$HUDLayer$$width$ol$1(phase$);
        }
    }

    private void onReplace$_$F3(Status varOldValue$, Status varNewValue$) {
        int hpOffset = Status.VOFF$hp;
        // Moves slot DEP$_$F3$_$hp to the new Status, so hp changes reach update$ case -2 and
        // invalidate the first width.
        FXBase.switchDependence$(this, varOldValue$, hpOffset, varNewValue$, hpOffset, DEP$_$F3$_$hp);
    }

    public float get$HUDLayer$$width$ol$1() {
        if ((VFLG$HUDLayer$$width$ol$1 & 0x18) == 0) {
            VFLG$HUDLayer$$width$ol$1 |= 0x400;
        } else if ((VFLG$HUDLayer$$width$ol$1 & 0x104) == 260) {
            int varFlags$ = VFLG$HUDLayer$$width$ol$1;
            VFLG$HUDLayer$$width$ol$1 = (short) (VFLG$HUDLayer$$width$ol$1 & ~0x18 | 0);
            // Worked: hp 3 gives 3 * 35 = 105. A null Imp or Status gives 0, a zero-width
            // rectangle.
            float varNewValue$ = (get$_$F3() != null ? get$_$F3().get$hp() : 0) * 35;
            VFLG$HUDLayer$$width$ol$1 |= 0x200;
            if ((VFLG$HUDLayer$$width$ol$1 & 5) == 4) {
                VFLG$HUDLayer$$width$ol$1 = (short) varFlags$;
                return varNewValue$;
            }
            VFLG$HUDLayer$$width$ol$1 = (short) (VFLG$HUDLayer$$width$ol$1 & ~7 | 0x19);
            $HUDLayer$$width$ol$1 = varNewValue$;
        }
        return $HUDLayer$$width$ol$1;
    }

    public void invalidate$HUDLayer$$width$ol$1(int phase$) {
        int varState$ = VFLG$HUDLayer$$width$ol$1 & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            // The update pass waits for _$F3 to settle before the width takes its new state.
            if ((phase$ & 8) == 8 && (VFLG$_$F3 & 5) == 4) {
                return;
            }
            VFLG$HUDLayer$$width$ol$1 = (short) (VFLG$HUDLayer$$width$ol$1 & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$HUDLayer$$width$ol$1, phase$);
        }
    }

    private Status get$_$G3() {
        if ((VFLG$_$G3 & 0x18) == 0) {
            VFLG$_$G3 |= 0x400;
        } else if ((VFLG$_$G3 & 0x104) == 260) {
            int varFlags$ = VFLG$_$G3;
            VFLG$_$G3 = (short) (VFLG$_$G3 & ~0x18 | 0);
            // Same status read as _$F3, kept as its own copy so that the frame width has its own
            // listener slot.
            Status varNewValue$ = get$imp() != null ? get$imp().get$status() : null;
            VFLG$_$G3 |= 0x200;
            if ((VFLG$_$G3 & 5) == 4) {
                VFLG$_$G3 = (short) varFlags$;
                return varNewValue$;
            }
            Status varOldValue$ = $_$G3;
            VFLG$_$G3 = (short) (VFLG$_$G3 & ~7 | 0x19);
            if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                $_$G3 = varNewValue$;
                onReplace$_$G3(varOldValue$, varNewValue$);
            }
        }
        return $_$G3;
    }

    private void invalidate$_$G3(int phase$) {
        int varState$ = VFLG$_$G3 & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            if ((phase$ & 8) == 8 && (VFLG$imp & 5) == 4) {
                return;
            }
            VFLG$_$G3 = (short) (VFLG$_$G3 & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$_$G3, phase$);
            invalidate$HUDLayer$$width$ol$2(phase$);
        }
    }

    private void onReplace$_$G3(Status varOldValue$, Status varNewValue$) {
        int hpOffset = Status.VOFF$hp;
        // Moves slot DEP$_$G3$_$hp to the new Status, so hp changes reach update$ case -1 and
        // invalidate the frame width.
        FXBase.switchDependence$(this, varOldValue$, hpOffset, varNewValue$, hpOffset, DEP$_$G3$_$hp);
    }

    public float get$HUDLayer$$width$ol$2() {
        if ((VFLG$HUDLayer$$width$ol$2 & 0x18) == 0) {
            VFLG$HUDLayer$$width$ol$2 |= 0x400;
        } else if ((VFLG$HUDLayer$$width$ol$2 & 0x104) == 260) {
            int varFlags$ = VFLG$HUDLayer$$width$ol$2;
            VFLG$HUDLayer$$width$ol$2 = (short) (VFLG$HUDLayer$$width$ol$2 & ~0x18 | 0);
            // Same rule as the first width but read through $_$G3: a null status gives 0, hp 4
            // gives 140.
            float varNewValue$ = (get$_$G3() != null ? get$_$G3().get$hp() : 0) * 35;
            VFLG$HUDLayer$$width$ol$2 |= 0x200;
            if ((VFLG$HUDLayer$$width$ol$2 & 5) == 4) {
                VFLG$HUDLayer$$width$ol$2 = (short) varFlags$;
                return varNewValue$;
            }
            VFLG$HUDLayer$$width$ol$2 = (short) (VFLG$HUDLayer$$width$ol$2 & ~7 | 0x19);
            $HUDLayer$$width$ol$2 = varNewValue$;
        }
        return $HUDLayer$$width$ol$2;
    }

    public void invalidate$HUDLayer$$width$ol$2(int phase$) {
        int varState$ = VFLG$HUDLayer$$width$ol$2 & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            // The update pass waits while $_$G3 is still invalid.
            if ((phase$ & 8) == 8 && (VFLG$_$G3 & 5) == 4) {
                return;
            }
            VFLG$HUDLayer$$width$ol$2 = (short) (VFLG$HUDLayer$$width$ol$2 & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$HUDLayer$$width$ol$2, phase$);
        }
    }

    public String get$HUDLayer$$content$ol$4() {
        if ((VFLG$HUDLayer$$content$ol$4 & 0x18) == 0) {
            VFLG$HUDLayer$$content$ol$4 |= 0x400;
        } else if ((VFLG$HUDLayer$$content$ol$4 & 0x104) == 260) {
            int varFlags$ = VFLG$HUDLayer$$content$ol$4;
            VFLG$HUDLayer$$content$ol$4 = (short) (VFLG$HUDLayer$$content$ol$4 & ~0x18 | 0);
            // Worked: a score of 12 gives "x12", and a null Imp gives "x0". The label's
            // get$content reads this cached value.
            String varNewValue$ = String.format("x%s", Integer.valueOf(get$imp() != null ? get$imp().get$score() : 0));
            VFLG$HUDLayer$$content$ol$4 |= 0x200;
            if ((VFLG$HUDLayer$$content$ol$4 & 5) == 4) {
                VFLG$HUDLayer$$content$ol$4 = (short) varFlags$;
                return varNewValue$;
            }
            VFLG$HUDLayer$$content$ol$4 = (short) (VFLG$HUDLayer$$content$ol$4 & ~7 | 0x19);
            $HUDLayer$$content$ol$4 = varNewValue$;
        }
        return $HUDLayer$$content$ol$4;
    }

    public void invalidate$HUDLayer$$content$ol$4(int phase$) {
        int varState$ = VFLG$HUDLayer$$content$ol$4 & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            // In the update pass the score text waits while imp still reads as invalid.
            if ((phase$ & 8) == 8 && (VFLG$imp & 5) == 4) {
                return;
            }
            VFLG$HUDLayer$$content$ol$4 = (short) (VFLG$HUDLayer$$content$ol$4 & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$HUDLayer$$content$ol$4, phase$);
        }
    }

    /**
     * Defaults this class's slots by offset. The range, hp_symbols and the content sequence are
     * sized at once if they were read early, and otherwise only marked. The three groups are
     * built, and every other slot goes to Layer. varTestBits$(varNum$, 56, 8) gates the whole
     * switch.
     */
    @Override
    public void applyDefaults$(int varNum$) {
        // Same as the hp bar group built below; never instantiated.
        @ScriptPrivate
        final class SpareHpBarGroup extends Group implements FXObject {

            private static int DCNT$ = -1;
            public static int DEP$$_$$content$ol$3;

            public Node elem$content(int pos$) {
                if ((VFLG$content & 256) == 256) {
                    if ((VFLG$content & 24) == 0) {
                        VFLG$content |= 1024;
                        return null;
                    } else if ((VFLG$content & 128) == 0) {
                        size$content();
                    }
                    return HUDLayer.this.elem$HUDLayer$$content$ol$3(pos$);
                } else {
                    return $content.get(pos$);
                }
            }

            public int size$content() {
                if ((VFLG$content & 256) == 256) {
                    if ((VFLG$content & 24) == 0) {
                        VFLG$content |= 1024;
                        return 0;
                    }
                    int size = HUDLayer.this.size$HUDLayer$$content$ol$3();
                    if ((VFLG$content & 128) == 0) {
                        VFLG$content |= 152;
                        invalidate$content(0, -1000, -1000, 65);
                        invalidate$content(0, 0, size, 92);
                    }
                    return size;
                } else {
                    return $content.size();
                }
            }

            @Override
            public void applyDefaults$(int varNum$) {
                if (varTestBits$(varNum$, 56, 8)) {
                    if (Group.VOFF$content == varNum$) {
                        if ((VFLG$content & 1088) != 0) {
                            size$content();
                        } else {
                            VFLG$content = (short)((VFLG$content & ~24) | 16);
                        }
                        return;
                    }
                    super.applyDefaults$(varNum$);
                }
            }

            @Override
            public void initVars$() {
                super.initVars$();
                FXBase.addDependent$(HUDLayer.this, HUDLayer.VOFF$HUDLayer$$content$ol$3, this, SpareHpBarGroup.DEP$$_$$content$ol$3);
            }

            public static int DCNT$() {
                if (DCNT$ == -1) {
                    int $parent = Group.DCNT$();
                    int $count = $parent + 1;
                    SpareHpBarGroup.DEP$$_$$content$ol$3 = $parent + 0;
                    DCNT$ = $count;
                }
                return DCNT$;
            }

            @Override
            public boolean update$(final FXObject $instance, final int $dependencyNum, final int $startPos, final int $endPos, final int $newLength, final int $phase) {
                switch ($dependencyNum - DCNT$) {
                    case 0-1:
                        if ($instance == HUDLayer.this) {
                            invalidate$content($startPos, $endPos, $newLength, $phase); return true;
                        } else {
                            return false;
                        }
                    default:
                        return super.update$($instance, $dependencyNum, $startPos, $endPos, $newLength, $phase);
                }
            }

            public SpareHpBarGroup() {
                this(false);
                initialize$(false);
            }

            public SpareHpBarGroup(final boolean dummy) {
                super(dummy);
                SpareHpBarGroup.DCNT$();
                VFLG$content = (short)((VFLG$content & 64) | (1<<8 | 512 | 257));
            }
        }
        // Same as the point label built below; never instantiated.
        @ScriptPrivate
        final class SparePointLabel extends Text implements FXObject {

            private static int DCNT$ = -1;
            public static int DEP$$_$$content$ol$4;

            static {
                HUDLayer.MAP$Text$ObjLit$29 = FXBase.makeInitMap$(VCNT$(), new int[]{VOFF$fill, VOFF$font, VOFF$x, VOFF$y});
            }

            public String get$content() {
                if ((VFLG$content & 24) == 0) {
                    VFLG$content |= 1024;
                } else if ((VFLG$content & 260) == 260) {
                    final int varFlags$ = VFLG$content;
                    VFLG$content = (short)(VFLG$content & ~24 | 0);
                    String varNewValue$;
                    try {
                        varNewValue$ = HUDLayer.this.get$HUDLayer$$content$ol$4();
                    } catch (java.lang.RuntimeException e) {
                        ErrorHandler.bindException(e);
                        varNewValue$ = java.lang.String.valueOf("");
                    }
                    VFLG$content |= 512;
                    if ((VFLG$content & 5) == 4) {
                        VFLG$content = (short)varFlags$;
                        return varNewValue$;
                    }
                    final String varOldValue$ = $content;
                    VFLG$content = (short)((VFLG$content & ~7) | 25);
                    if (!Checks.equals(varOldValue$, varNewValue$)
            || (varFlags$ & 16) == 0) {
                        $content = varNewValue$;
                        onReplace$content(varOldValue$, varNewValue$);
                    }
                }
                return $content;
            }

            @Override
            public String set$content(final String varNewValue$) {
                restrictSet$(VFLG$content);
                VFLG$content |= 512;
                final String varOldValue$ = $content;
                final int varFlags$ = VFLG$content;
                VFLG$content |= 24;
                if (!Checks.equals(varOldValue$, varNewValue$)
             || (varFlags$ & 16) == 0) {
                    invalidate$content(97);
                    $content = varNewValue$;
                    invalidate$content(94);
                    onReplace$content(varOldValue$, varNewValue$);
                }
                VFLG$content = (short)((VFLG$content & ~7) | 1<<0);
                return $content;
            }

            @Override
            public void applyDefaults$(int varNum$) {
                if (varTestBits$(varNum$, 56, 8)) {
                    if (Text.VOFF$content == varNum$) {
                        invalidate$content(65);
                        invalidate$content(92);
                        if ((VFLG$content & 1088) != 0) {
                            get$content();
                        }
                        return;
                    }
                    super.applyDefaults$(varNum$);
                }
            }

            @Override
            public void initVars$() {
                super.initVars$();
                FXBase.addDependent$(HUDLayer.this, HUDLayer.VOFF$HUDLayer$$content$ol$4, this, SparePointLabel.DEP$$_$$content$ol$4);
            }

            public static int DCNT$() {
                if (DCNT$ == -1) {
                    int $parent = Text.DCNT$();
                    int $count = $parent + 1;
                    SparePointLabel.DEP$$_$$content$ol$4 = $parent + 0;
                    DCNT$ = $count;
                }
                return DCNT$;
            }

            @Override
            public boolean update$(final FXObject $instance, final int $dependencyNum, final int $startPos, final int $endPos, final int $newLength, final int $phase) {
                switch ($dependencyNum - DCNT$) {
                    case 0-1:
                        if ($instance == HUDLayer.this) {
                            invalidate$content($phase); return true;
                        } else {
                            return false;
                        }
                    default:
                        return super.update$($instance, $dependencyNum, $startPos, $endPos, $newLength, $phase);
                }
            }

            public SparePointLabel() {
                this(false);
                initialize$(false);
            }

            public SparePointLabel(final boolean dummy) {
                super(dummy);
                SparePointLabel.DCNT$();
                VFLG$content = (short)((VFLG$content & 64) | (1<<8 | 512 | 257));
            }
        }
        if (varTestBits$(varNum$, 56, 8)) {
            switch (varNum$ - VCNT$) {
                case -28:
                    // If the range was already read (0x400) or bit 0x40 is set, it is sized now so
                    // that those readers get its insertion. Otherwise bits 0x18 become 0x10 and
                    // sizing waits for the first read.
                    if ((VFLG$_$93 & 1088) != 0) {
                        size$_$93();
                    } else {
                        VFLG$_$93 = (short)((VFLG$_$93 & ~24) | 16);
                    }
                    break;
                case -26: {
                    // content$ol$3 is defaulted first when its bits 0x18 read 8, so the group
                    // binds to a sequence whose flags are already set.
                    if ((VFLG$HUDLayer$$content$ol$3 & 24) == (1<<3)) {
                        applyDefaults$(HUDLayer.VOFF$HUDLayer$$content$ol$3);
                    }
                    @ScriptPrivate
                    final class HpBarGroup extends Group implements FXObject {

                        private static int DCNT$ = -1;
                        public static int DEP$$_$$content$ol$3;

                        /**
                         * Element reads go through HUDLayer's combined content. A read before
                         * initialization marks bit 0x400 and returns null, and an unsized group
                         * sizes itself first so that its own flags are set.
                         */
                        public Node elem$content(int pos$) {
                            if ((VFLG$content & 256) == 256) {
                                if ((VFLG$content & 24) == 0) {
                                    VFLG$content |= 1024;
                                    return null;
                                } else if ((VFLG$content & 128) == 0) {
                                    size$content();
                                }
                                return HUDLayer.this.elem$HUDLayer$$content$ol$3(pos$);
                            } else {
                                return $content.get(pos$);
                            }
                        }

                        public int size$content() {
                            if ((VFLG$content & 256) == 256) {
                                if ((VFLG$content & 24) == 0) {
                                    VFLG$content |= 1024;
                                    return 0;
                                }
                                // The size is always HUDLayer's content size, 2 plus the symbol
                                // count. The first call announces it as one insertion at 0.
                                int size = HUDLayer.this.size$HUDLayer$$content$ol$3();
                                if ((VFLG$content & 128) == 0) {
                                    VFLG$content |= 152;
                                    invalidate$content(0, -1000, -1000, 65);
                                    invalidate$content(0, 0, size, 92);
                                }
                                return size;
                            } else {
                                return $content.size();
                            }
                        }

                        @Override
                        public void applyDefaults$(int varNum$) {
                            if (varTestBits$(varNum$, 56, 8)) {
                                if (Group.VOFF$content == varNum$) {
                                    if ((VFLG$content & 1088) != 0) {
                                        size$content();
                                    } else {
                                        VFLG$content = (short)((VFLG$content & ~24) | 16);
                                    }
                                    return;
                                }
                                super.applyDefaults$(varNum$);
                            }
                        }

                        @Override
                        public void initVars$() {
                            super.initVars$();
                            // Registers at HUDLayer's content$ol$3 slot, so that its slice changes
                            // reach update$ below and become the group's content invalidations.
                            FXBase.addDependent$(HUDLayer.this, HUDLayer.VOFF$HUDLayer$$content$ol$3, this, HpBarGroup.DEP$$_$$content$ol$3);
                        }

                        public static int DCNT$() {
                            if (DCNT$ == -1) {
                                int $parent = Group.DCNT$();
                                int $count = $parent + 1;
                                // The single added slot equals Group's count, so update$ sees it
                                // as depNum - DCNT$ == -1.
                                HpBarGroup.DEP$$_$$content$ol$3 = $parent + 0;
                                DCNT$ = $count;
                            }
                            return DCNT$;
                        }

                        @Override
                        public boolean update$(final FXObject $instance, final int $dependencyNum, final int $startPos, final int $endPos, final int $newLength, final int $phase) {
                            switch ($dependencyNum - DCNT$) {
                                case 0-1:
                                    if ($instance == HUDLayer.this) {
                                        // Slice positions pass through unchanged, since the
                                        // group's content is exactly HUDLayer's content sequence,
                                        // position for position.
                                        invalidate$content($startPos, $endPos, $newLength, $phase); return true;
                                    } else {
                                        return false;
                                    }
                                default:
                                    return super.update$($instance, $dependencyNum, $startPos, $endPos, $newLength, $phase);
                            }
                        }

                        public HpBarGroup() {
                            this(false);
                            initialize$(false);
                        }

                        public HpBarGroup(final boolean dummy) {
                            super(dummy);
                            HpBarGroup.DCNT$();
                            // The content flags keep bit 0x40 and get 0x301, the same word
                            // hp_symbols starts with, before initVars$ runs.
                            VFLG$content = (short)((VFLG$content & 64) | (1<<8 | 512 | 257));
                        }
                    }
                    // Built with the dummy-flag constructor and finished with initVars$,
                    // applyDefaults$ and complete$, in that order. The result is stored in the
                    // hp_Bar field that get$hp_Bar returns.
                    HpBarGroup hpBarObj = new HpBarGroup(true);
                    hpBarObj.initVars$();
                    hpBarObj.applyDefaults$();
                    hpBarObj.complete$();
                    $hp_Bar = hpBarObj;
                    break;
                }
                case -25: {
                    // The point panel uses literal values, and only the label's text stays bound.
                    // Two rectangles, the bloodgem icon and the score label are collected in a
                    // four-slot sequence in that order, so the label draws last.
                    final Group pointBar = new Group(true);
                    pointBar.initVars$();
                    final ObjectArraySequence<Node> children = new ObjectArraySequence<Node>(4, TypeInfo.getTypeInfo());
                    final Rectangle topRect = new Rectangle(true);
                    topRect.initVars$();
                    topRect.varChangeBits$(Rectangle.VOFF$x, -1, 8);
                    topRect.varChangeBits$(Rectangle.VOFF$y, -1, 8);
                    topRect.varChangeBits$(Rectangle.VOFF$width, -1, 8);
                    topRect.varChangeBits$(Rectangle.VOFF$height, -1, 8);
                    topRect.varChangeBits$(Rectangle.VOFF$arcHeight, -1, 8);
                    topRect.varChangeBits$(Rectangle.VOFF$arcWidth, -1, 8);
                    topRect.varChangeBits$(Node.VOFF$opacity, -1, 8);
                    final int topRectCount = topRect.count$();
                    // Both panel rectangles use the shared lazy Rectangle map. The case numbers
                    // follow the order of its slot list: x through arcWidth are 1 to 6, opacity is
                    // 7, and fill, stroke and strokeWidth are 8 to 10.
                    final short[] topRectMap = GETMAP$javafx$scene$shape$Rectangle();
                    for (int topRectI = 0; topRectI < topRectCount; topRectI++) {
                        topRect.varChangeBits$(topRectI, 0, 8);
                        switch (topRectMap[topRectI]) {
                            case 1:
                                // Worked: with SCREEN_WIDTH at 800, the top rectangle spans x 725
                                // to 795. The icon shares x 725 and y 5, and the label starts at x
                                // 760.
                                topRect.set$x(Config.get$SCREEN_WIDTH() - 75); break;
                            case 2:
                                topRect.set$y(5); break;
                            case 3:
                                topRect.set$width(70); break;
                            case 4:
                                topRect.set$height(32); break;
                            case 5:
                                topRect.set$arcHeight(10); break;
                            case 6:
                                topRect.set$arcWidth(10); break;
                            case 7:
                                topRect.set$opacity(0.7F); break;
                            default:
                                topRect.applyDefaults$(topRectI); break;
                        }
                    }
                    topRect.complete$();
                    children.add(topRect);
                    // The bottom rectangle repeats the top one's geometry with a transparent fill
                    // and a black stroke of width 3. It is added after the top one, so it forms a
                    // frame over it.
                    final Rectangle bottomRect = new Rectangle(true);
                    bottomRect.initVars$();
                    bottomRect.varChangeBits$(Rectangle.VOFF$x, -1, 8);
                    bottomRect.varChangeBits$(Rectangle.VOFF$y, -1, 8);
                    bottomRect.varChangeBits$(Rectangle.VOFF$width, -1, 8);
                    bottomRect.varChangeBits$(Rectangle.VOFF$height, -1, 8);
                    bottomRect.varChangeBits$(Rectangle.VOFF$arcHeight, -1, 8);
                    bottomRect.varChangeBits$(Rectangle.VOFF$arcWidth, -1, 8);
                    bottomRect.varChangeBits$(Shape.VOFF$fill, -1, 8);
                    bottomRect.varChangeBits$(Shape.VOFF$stroke, -1, 8);
                    bottomRect.varChangeBits$(Shape.VOFF$strokeWidth, -1, 8);
                    final int bottomRectCount = bottomRect.count$();
                    final short[] bottomRectMap = GETMAP$javafx$scene$shape$Rectangle();
                    for (int bottomRectI = 0; bottomRectI < bottomRectCount; bottomRectI++) {
                        bottomRect.varChangeBits$(bottomRectI, 0, 8);
                        switch (bottomRectMap[bottomRectI]) {
                            case 1:
                                bottomRect.set$x(Config.get$SCREEN_WIDTH() - 75); break;
                            case 2:
                                bottomRect.set$y(5); break;
                            case 3:
                                bottomRect.set$width(70); break;
                            case 4:
                                bottomRect.set$height(32); break;
                            case 5:
                                bottomRect.set$arcHeight(10); break;
                            case 6:
                                bottomRect.set$arcWidth(10); break;
                            case 8:
                                bottomRect.set$fill(Color.get$TRANSPARENT()); break;
                            case 9:
                                bottomRect.set$stroke(Color.get$BLACK()); break;
                            case 10:
                                bottomRect.set$strokeWidth(3); break;
                            default:
                                bottomRect.applyDefaults$(bottomRectI); break;
                        }
                    }
                    bottomRect.complete$();
                    children.add(bottomRect);
                    final ImageView bloodIcon = new ImageView(true);
                    bloodIcon.initVars$();
                    // The image gets only its url from the literal; every other Image slot is
                    // defaulted.
                    final Image bloodImage = new Image(true);
                    bloodImage.initVars$();
                    bloodImage.varChangeBits$(Image.VOFF$url, -1, 8);
                    final int bloodImageCount = bloodImage.count$();
                    final int bloodImageOff$ = Image.VOFF$url;
                    for (int bloodImageI = 0; bloodImageI < bloodImageCount; bloodImageI++) {
                        bloodImage.varChangeBits$(bloodImageI, 0, 8);
                        if (bloodImageI == bloodImageOff$) {
                            // The format joins the parts directly, so __DIR__ must end with a
                            // separator. "file:/game/torvonix/" gives
                            // "file:/game/torvonix/img/items/bloodgem.png".
                            bloodImage.set$url(String.format("%simg/%s", HUDLayer.get$__DIR__(), "items/bloodgem.png"));
                        } else {
                            bloodImage.applyDefaults$(bloodImageI);
                        }
                    }
                    bloodImage.complete$();
                    bloodIcon.varChangeBits$(ImageView.VOFF$image, -1, 8);
                    bloodIcon.varChangeBits$(ImageView.VOFF$x, -1, 8);
                    bloodIcon.varChangeBits$(ImageView.VOFF$y, -1, 8);
                    final int bloodIconCount = bloodIcon.count$();
                    final short[] bloodIconMap = GETMAP$javafx$scene$image$ImageView();
                    for (int bloodIconI = 0; bloodIconI < bloodIconCount; bloodIconI++) {
                        bloodIcon.varChangeBits$(bloodIconI, 0, 8);
                        switch (bloodIconMap[bloodIconI]) {
                            case 1:
                                bloodIcon.set$image(bloodImage); break;
                            case 2:
                                bloodIcon.set$x(Config.get$SCREEN_WIDTH() - 75); break;
                            case 3:
                                bloodIcon.set$y(5); break;
                            default:
                                bloodIcon.applyDefaults$(bloodIconI); break;
                        }
                    }
                    bloodIcon.complete$();
                    children.add(bloodIcon);
                    // content$ol$4 is defaulted first when its bits read 8, so the label binds to
                    // score text whose flags are already set.
                    if ((VFLG$HUDLayer$$content$ol$4 & 24) == (1<<3)) {
                        applyDefaults$(HUDLayer.VOFF$HUDLayer$$content$ol$4);
                    }
                    @ScriptPrivate
                    final class PointLabel extends Text implements FXObject {

                        private static int DCNT$ = -1;
                        public static int DEP$$_$$content$ol$4;

                        static {
                            // Runs on the first construction of PointLabel below, so
                            // MAP$Text$ObjLit$26 is filled before GETMAP$Text$ObjLit$26 reads it.
                            HUDLayer.MAP$Text$ObjLit$26 = FXBase.makeInitMap$(VCNT$(), new int[]{VOFF$fill, VOFF$font, VOFF$x, VOFF$y});
                        }

                        /**
                         * Bound text, read lazily from HUDLayer's score text. An exception there
                         * yields an empty string. Strings are compared with Checks.equals rather
                         * than by identity, so an equal new string leaves the label untouched.
                         */
                        public String get$content() {
                            if ((VFLG$content & 24) == 0) {
                                VFLG$content |= 1024;
                            } else if ((VFLG$content & 260) == 260) {
                                final int varFlags$ = VFLG$content;
                                VFLG$content = (short)(VFLG$content & ~24 | 0);
                                String varNewValue$;
                                try {
                                    varNewValue$ = HUDLayer.this.get$HUDLayer$$content$ol$4();
                                } catch (java.lang.RuntimeException e) {
                                    ErrorHandler.bindException(e);
                                    varNewValue$ = java.lang.String.valueOf("");
                                }
                                VFLG$content |= 512;
                                if ((VFLG$content & 5) == 4) {
                                    VFLG$content = (short)varFlags$;
                                    return varNewValue$;
                                }
                                final String varOldValue$ = $content;
                                VFLG$content = (short)((VFLG$content & ~7) | 25);
                                if (!Checks.equals(varOldValue$, varNewValue$)
                        || (varFlags$ & 16) == 0) {
                                    $content = varNewValue$;
                                    onReplace$content(varOldValue$, varNewValue$);
                                }
                            }
                            return $content;
                        }

                        @Override
                        public String set$content(final String varNewValue$) {
                            // A direct write checks restrictSet$ first, and its two invalidate
                            // calls bracket the store just as in set$imp.
                            restrictSet$(VFLG$content);
                            VFLG$content |= 512;
                            final String varOldValue$ = $content;
                            final int varFlags$ = VFLG$content;
                            VFLG$content |= 24;
                            if (!Checks.equals(varOldValue$, varNewValue$)
                         || (varFlags$ & 16) == 0) {
                                invalidate$content(97);
                                $content = varNewValue$;
                                invalidate$content(94);
                                onReplace$content(varOldValue$, varNewValue$);
                            }
                            VFLG$content = (short)((VFLG$content & ~7) | 1<<0);
                            return $content;
                        }

                        @Override
                        public void applyDefaults$(int varNum$) {
                            if (varTestBits$(varNum$, 56, 8)) {
                                if (Text.VOFF$content == varNum$) {
                                    invalidate$content(65);
                                    invalidate$content(92);
                                    if ((VFLG$content & 1088) != 0) {
                                        get$content();
                                    }
                                    return;
                                }
                                super.applyDefaults$(varNum$);
                            }
                        }

                        @Override
                        public void initVars$() {
                            super.initVars$();
                            FXBase.addDependent$(HUDLayer.this, HUDLayer.VOFF$HUDLayer$$content$ol$4, this, PointLabel.DEP$$_$$content$ol$4);
                        }

                        public static int DCNT$() {
                            if (DCNT$ == -1) {
                                int $parent = Text.DCNT$();
                                int $count = $parent + 1;
                                PointLabel.DEP$$_$$content$ol$4 = $parent + 0;
                                DCNT$ = $count;
                            }
                            return DCNT$;
                        }

                        @Override
                        public boolean update$(final FXObject $instance, final int $dependencyNum, final int $startPos, final int $endPos, final int $newLength, final int $phase) {
                            switch ($dependencyNum - DCNT$) {
                                case 0-1:
                                    if ($instance == HUDLayer.this) {
                                        // Score changes arrive without slice positions, so only
                                        // the phase is passed on to the text.
                                        invalidate$content($phase); return true;
                                    } else {
                                        return false;
                                    }
                                default:
                                    return super.update$($instance, $dependencyNum, $startPos, $endPos, $newLength, $phase);
                            }
                        }

                        public PointLabel() {
                            this(false);
                            initialize$(false);
                        }

                        public PointLabel(final boolean dummy) {
                            super(dummy);
                            PointLabel.DCNT$();
                            VFLG$content = (short)((VFLG$content & 64) | (1<<8 | 512 | 257));
                        }
                    }
                    final PointLabel pointText = new PointLabel(true);
                    pointText.initVars$();
                    pointText.varChangeBits$(Shape.VOFF$fill, -1, 8);
                    pointText.varChangeBits$(Text.VOFF$font, -1, 8);
                    pointText.varChangeBits$(Text.VOFF$x, -1, 8);
                    pointText.varChangeBits$(Text.VOFF$y, -1, 8);
                    final int pointTextCount = pointText.count$();
                    final short[] pointTextMap = GETMAP$Text$ObjLit$26();
                    for (int pointTextI = 0; pointTextI < pointTextCount; pointTextI++) {
                        pointText.varChangeBits$(pointTextI, 0, 8);
                        switch (pointTextMap[pointTextI]) {
                            case 1:
                                pointText.set$fill(Color.get$WHITE()); break;
                            case 2:
                                pointText.set$font(Font.font("Arial", FontWeight.BOLD, 22)); break;
                            case 3:
                                pointText.set$x(Config.get$SCREEN_WIDTH() - 40); break;
                            case 4:
                                pointText.set$y(30); break;
                            default:
                                pointText.applyDefaults$(pointTextI); break;
                        }
                    }
                    pointText.complete$();
                    children.add(pointText);
                    // Clearing all bits and setting 136 (0x88) marks the content slot before the
                    // loop stores the children sequence into it.
                    pointBar.varChangeBits$(Group.VOFF$content, -1, 136);
                    final int pointBarCount = pointBar.count$();
                    final int pointBarOff$ = Group.VOFF$content;
                    for (int pointBarI = 0; pointBarI < pointBarCount; pointBarI++) {
                        pointBar.varChangeBits$(pointBarI, 0, 8);
                        if (pointBarI == pointBarOff$) {
                            // Sequences.set stores the four-node sequence as the group's content;
                            // every other Group slot is defaulted.
                            Sequences.set(pointBar, Group.VOFF$content, children);
                        } else {
                            pointBar.applyDefaults$(pointBarI);
                        }
                    }
                    pointBar.complete$();
                    $pointBar = pointBar;
                    break;
                }
                case -24: {
                    // hud reads the two group fields directly. hp_Bar and pointBar therefore have
                    // to be built by their own cases before this one, or their still-null fields
                    // are what gets added.
                    final Group hud = new Group(true);
                    hud.initVars$();
                    final ObjectArraySequence<Node> hudChildren = new ObjectArraySequence<Node>(2, TypeInfo.getTypeInfo());
                    hudChildren.add(HUDLayer.this.get$hp_Bar());
                    hudChildren.add(HUDLayer.this.get$pointBar());
                    hud.varChangeBits$(Group.VOFF$content, -1, 136);
                    final int hudCount = hud.count$();
                    final int hudOff$ = Group.VOFF$content;
                    for (int hudI = 0; hudI < hudCount; hudI++) {
                        hud.varChangeBits$(hudI, 0, 8);
                        if (hudI == hudOff$) {
                            Sequences.set(hud, Group.VOFF$content, hudChildren);
                        } else {
                            hud.applyDefaults$(hudI);
                        }
                    }
                    hud.complete$();
                    $hud = hud;
                    break;
                }
                case -27:
                    // Same rule as for the range: if hp_symbols was already read it is sized now,
                    // and otherwise it is only marked.
                    if ((VFLG$hp_symbols & 1088) != 0) {
                        size$hp_symbols();
                    } else {
                        VFLG$hp_symbols = (short)((VFLG$hp_symbols & ~24) | 16);
                    }
                    break;
                case -6:
                    // Same rule for the combined content: it is sized now if already read, and
                    // otherwise only marked until its first read.
                    if ((VFLG$HUDLayer$$content$ol$3 & 1088) != 0) {
                        size$HUDLayer$$content$ol$3();
                    } else {
                        VFLG$HUDLayer$$content$ol$3 = (short)((VFLG$HUDLayer$$content$ol$3 & ~24) | 16);
                    }
                    break;
                default:
                    super.applyDefaults$(varNum$);
                    break;
            }
        }
    }

    @Override
    public void initVars$() {
        super.initVars$();
        // Listen for changes of the script-level colors used by the bound fills
        FXBase.addDependent$(Color.$script$javafx$scene$paint$Color$, Color.Color$Script.VOFF$TRANSPARENT, this,
                DEP$Color$_$TRANSPARENT);
        FXBase.addDependent$(Color.$script$javafx$scene$paint$Color$, Color.Color$Script.VOFF$BLACK, this,
                DEP$Color$_$BLACK);
    }

    // Assigns this class's dependency slots after those of Layer
    public static int DCNT$() {
        if (DCNT$ == -1) {
            // Seven slots follow Layer's. If Layer uses m, status gets m, score m+1, _$63's hp
            // m+2, TRANSPARENT m+3, BLACK m+4, _$F3's hp m+5 and _$G3's hp m+6. This is the order
            // -7 to -1 that update$ switches on.
            int count$ = DCNT$ = Layer.DCNT$() + 7;
            DEP$imp$_$status = count$ - 7;
            DEP$Color$_$BLACK = count$ - 3;
            DEP$_$F3$_$hp = count$ - 2;
            DEP$imp$_$score = count$ - 6;
            DEP$_$63$_$hp = count$ - 5;
            DEP$Color$_$TRANSPARENT = count$ - 4;
            DEP$_$G3$_$hp = count$ - 1;
        }
        return DCNT$;
    }

    @Override
    public boolean update$(FXObject instance$, int depNum$, int startPos$, int endPos$, int newLength$, int phase$) {
        // Each case checks that the notice comes from the object currently linked. A notice from
        // an Imp or Status already switched away is declined with false.
        switch (depNum$ - DCNT$) {
            case -7:
                if (instance$ == $imp) {
                    // A new status affects the range and both widths, so all three status copies
                    // are invalidated together.
                    invalidate$_$63(phase$);
                    invalidate$_$F3(phase$);
                    invalidate$_$G3(phase$);
                    return true;
                }
                break;
            case -6:
                if (instance$ == $imp) {
                    invalidate$HUDLayer$$content$ol$4(phase$);
                    return true;
                }
                break;
            case -5:
                if (instance$ == $_$63) {
                    invalidate$_$73(phase$);
                    return true;
                }
                break;
            case -4:
                if (instance$ == Color.$script$javafx$scene$paint$Color$) {
                    invalidate$_$r3(phase$);
                    return true;
                }
                break;
            case -3:
                if (instance$ == Color.$script$javafx$scene$paint$Color$) {
                    invalidate$_$s3(phase$);
                    return true;
                }
                break;
            case -2:
                if (instance$ == $_$F3) {
                    invalidate$HUDLayer$$width$ol$1(phase$);
                    return true;
                }
                break;
            case -1:
                if (instance$ == $_$G3) {
                    invalidate$HUDLayer$$width$ol$2(phase$);
                    return true;
                }
                break;
            default:
                return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
        }
        return false;
    }

    @Override
    public Object get$(int varNum$) {
        switch (varNum$ - VCNT$) {
            case -32:
                return get$imp();
            case -31:
                return get$_$53();
            case -30:
                return get$_$63();
            case -29:
                return get$_$73();
            case -28:
                return get$_$93();
            case -27:
                return get$hp_symbols();
            case -26:
                return get$hp_Bar();
            case -25:
                return get$pointBar();
            case -24:
                return get$hud();
            case -23:
                return get$_$f3();
            case -22:
                return get$_$g3();
            case -21:
                return get$_$h3();
            case -20:
                return get$_$i3();
            case -19:
                return get$_$j3();
            case -18:
                return get$_$k3();
            case -17:
                return get$_$l3();
            case -16:
                return get$_$m3();
            case -15:
                return get$_$n3();
            case -14:
                return get$_$o3();
            case -13:
                return get$_$p3();
            case -12:
                return get$_$q3();
            case -11:
                return get$_$r3();
            case -10:
                return get$_$s3();
            case -9:
                return get$_$t3();
            case -8:
                return get$_$u3();
            case -7:
                return get$_$v3();
            case -6:
                return get$HUDLayer$$content$ol$3();
            case -5:
                return get$_$F3();
            case -4:
                return get$HUDLayer$$width$ol$1();
            case -3:
                return get$_$G3();
            case -2:
                return get$HUDLayer$$width$ol$2();
            case -1:
                return get$HUDLayer$$content$ol$4();
            default:
                return super.get$(varNum$);
        }
    }

    @Override
    public Object elem$(int varNum$, int pos$) {
        // Element reads by slot exist only for the four sequence variables; _$93 also answers
        // getAsInt$ without boxing.
        switch (varNum$ - VCNT$) {
            case -28:
                return elem$_$93(pos$);
            case -27:
                return elem$hp_symbols(pos$);
            case -7:
                return elem$_$v3(pos$);
            case -6:
                return elem$HUDLayer$$content$ol$3(pos$);
            default:
                return super.elem$(varNum$, pos$);
        }
    }

    @Override
    public int getAsInt$(int varNum$, int pos$) {
        switch (varNum$ - VCNT$) {
            case -28:
                return elem$_$93(pos$);
            default:
                return super.getAsInt$(varNum$, pos$);
        }
    }

    @Override
    public int size$(int varNum$) {
        switch (varNum$ - VCNT$) {
            case -28:
                return size$_$93();
            case -27:
                return size$hp_symbols();
            case -7:
                return size$_$v3();
            case -6:
                return size$HUDLayer$$content$ol$3();
            default:
                return super.size$(varNum$);
        }
    }

    @Override
    public void set$(int varNum$, Object object$) {
        switch (varNum$ - VCNT$) {
            case -32:
                {
                    set$imp((Imp) object$);
                    return;
                }
            case -31:
                $_$53 = Util.objectToInt(object$);
                return;
            case -30:
                $_$63 = (Status) object$;
                return;
            case -29:
                $_$73 = Util.objectToInt(object$);
                return;
            case -28:
                {
                    Sequences.set(this, VOFF$_$93, (Sequence) object$);
                    return;
                }
            case -27:
                {
                    Sequences.set(this, VOFF$hp_symbols, (Sequence) object$);
                    return;
                }
            case -23:
                $_$f3 = Util.objectToFloat(object$);
                return;
            case -22:
                $_$g3 = Util.objectToFloat(object$);
                return;
            case -21:
                $_$h3 = Util.objectToFloat(object$);
                return;
            case -20:
                $_$i3 = Util.objectToFloat(object$);
                return;
            case -19:
                $_$j3 = Util.objectToFloat(object$);
                return;
            case -18:
                $_$k3 = Util.objectToFloat(object$);
                return;
            case -17:
                $_$l3 = (Rectangle) object$;
                return;
            case -16:
                $_$m3 = Util.objectToFloat(object$);
                return;
            case -15:
                $_$n3 = Util.objectToFloat(object$);
                return;
            case -14:
                $_$o3 = Util.objectToFloat(object$);
                return;
            case -13:
                $_$p3 = Util.objectToFloat(object$);
                return;
            case -12:
                $_$q3 = Util.objectToFloat(object$);
                return;
            case -11:
                $_$r3 = (Color) object$;
                return;
            case -10:
                $_$s3 = (Color) object$;
                return;
            case -9:
                $_$t3 = Util.objectToFloat(object$);
                return;
            case -8:
                $_$u3 = (Rectangle) object$;
                return;
            case -7:
                {
                    Sequences.set(this, VOFF$_$v3, (Sequence) object$);
                    return;
                }
            case -6:
                {
                    Sequences.set(this, VOFF$HUDLayer$$content$ol$3, (Sequence) object$);
                    return;
                }
            case -5:
                $_$F3 = (Status) object$;
                return;
            case -4:
                $HUDLayer$$width$ol$1 = Util.objectToFloat(object$);
                return;
            case -3:
                $_$G3 = (Status) object$;
                return;
            case -2:
                $HUDLayer$$width$ol$2 = Util.objectToFloat(object$);
                return;
            case -1:
                $HUDLayer$$content$ol$4 = (String) object$;
                return;
            default:
                super.set$(varNum$, object$);
                return;
        }
    }

    @Override
    public void seq$(int varNum$, Object object$) {
        switch (varNum$ - VCNT$) {
            case -28:
                $_$93 = (Sequence) object$;
                return;
            case -27:
                $hp_symbols = (Sequence) object$;
                return;
            case -7:
                $_$v3 = (Sequence) object$;
                return;
            case -6:
                $HUDLayer$$content$ol$3 = (Sequence) object$;
                return;
            default:
                super.seq$(varNum$, object$);
                return;
        }
    }

    @Override
    public void invalidate$(int varNum$, int startPos$, int endPos$, int newLength$, int phase$) {
        switch (varNum$ - VCNT$) {
            case -32:
                invalidate$imp(phase$);
                return;
            case -31:
                invalidate$_$53(phase$);
                return;
            case -30:
                invalidate$_$63(phase$);
                return;
            case -29:
                invalidate$_$73(phase$);
                return;
            case -28:
                invalidate$_$93(startPos$, endPos$, newLength$, phase$);
                return;
            case -27:
                invalidate$hp_symbols(startPos$, endPos$, newLength$, phase$);
                return;
            case -23:
                invalidate$_$f3(phase$);
                return;
            case -22:
                invalidate$_$g3(phase$);
                return;
            case -21:
                invalidate$_$h3(phase$);
                return;
            case -20:
                invalidate$_$i3(phase$);
                return;
            case -19:
                invalidate$_$j3(phase$);
                return;
            case -18:
                invalidate$_$k3(phase$);
                return;
            case -17:
                invalidate$_$l3(phase$);
                return;
            case -16:
                invalidate$_$m3(phase$);
                return;
            case -15:
                invalidate$_$n3(phase$);
                return;
            case -14:
                invalidate$_$o3(phase$);
                return;
            case -13:
                invalidate$_$p3(phase$);
                return;
            case -12:
                invalidate$_$q3(phase$);
                return;
            case -11:
                invalidate$_$r3(phase$);
                return;
            case -10:
                invalidate$_$s3(phase$);
                return;
            case -9:
                invalidate$_$t3(phase$);
                return;
            case -8:
                invalidate$_$u3(phase$);
                return;
            case -7:
                invalidate$_$v3(startPos$, endPos$, newLength$, phase$);
                return;
            case -6:
                invalidate$HUDLayer$$content$ol$3(startPos$, endPos$, newLength$, phase$);
                return;
            case -5:
                invalidate$_$F3(phase$);
                return;
            case -4:
                invalidate$HUDLayer$$width$ol$1(phase$);
                return;
            case -3:
                invalidate$_$G3(phase$);
                return;
            case -2:
                invalidate$HUDLayer$$width$ol$2(phase$);
                return;
            case -1:
                invalidate$HUDLayer$$content$ol$4(phase$);
                return;
            default:
                super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
                return;
        }
    }

    @Override
    public int varChangeBits$(int varNum$, int clearBits$, int setBits$) {
        switch (varNum$ - VCNT$) {
            case -32:
                return VFLG$imp = (short) (VFLG$imp & ~clearBits$ | setBits$);
            case -31:
                return VFLG$_$53 = (short) (VFLG$_$53 & ~clearBits$ | setBits$);
            case -30:
                return VFLG$_$63 = (short) (VFLG$_$63 & ~clearBits$ | setBits$);
            case -29:
                return VFLG$_$73 = (short) (VFLG$_$73 & ~clearBits$ | setBits$);
            case -28:
                return VFLG$_$93 = (short) (VFLG$_$93 & ~clearBits$ | setBits$);
            case -27:
                return VFLG$hp_symbols = (short) (VFLG$hp_symbols & ~clearBits$ | setBits$);
            case -26:
                return VFLG$hp_Bar = (short) (VFLG$hp_Bar & ~clearBits$ | setBits$);
            case -25:
                return VFLG$pointBar = (short) (VFLG$pointBar & ~clearBits$ | setBits$);
            case -24:
                return VFLG$hud = (short) (VFLG$hud & ~clearBits$ | setBits$);
            case -23:
                return VFLG$_$f3 = (short) (VFLG$_$f3 & ~clearBits$ | setBits$);
            case -22:
                return VFLG$_$g3 = (short) (VFLG$_$g3 & ~clearBits$ | setBits$);
            case -21:
                return VFLG$_$h3 = (short) (VFLG$_$h3 & ~clearBits$ | setBits$);
            case -20:
                return VFLG$_$i3 = (short) (VFLG$_$i3 & ~clearBits$ | setBits$);
            case -19:
                return VFLG$_$j3 = (short) (VFLG$_$j3 & ~clearBits$ | setBits$);
            case -18:
                return VFLG$_$k3 = (short) (VFLG$_$k3 & ~clearBits$ | setBits$);
            case -17:
                return VFLG$_$l3 = (short) (VFLG$_$l3 & ~clearBits$ | setBits$);
            case -16:
                return VFLG$_$m3 = (short) (VFLG$_$m3 & ~clearBits$ | setBits$);
            case -15:
                return VFLG$_$n3 = (short) (VFLG$_$n3 & ~clearBits$ | setBits$);
            case -14:
                return VFLG$_$o3 = (short) (VFLG$_$o3 & ~clearBits$ | setBits$);
            case -13:
                return VFLG$_$p3 = (short) (VFLG$_$p3 & ~clearBits$ | setBits$);
            case -12:
                return VFLG$_$q3 = (short) (VFLG$_$q3 & ~clearBits$ | setBits$);
            case -11:
                return VFLG$_$r3 = (short) (VFLG$_$r3 & ~clearBits$ | setBits$);
            case -10:
                return VFLG$_$s3 = (short) (VFLG$_$s3 & ~clearBits$ | setBits$);
            case -9:
                return VFLG$_$t3 = (short) (VFLG$_$t3 & ~clearBits$ | setBits$);
            case -8:
                return VFLG$_$u3 = (short) (VFLG$_$u3 & ~clearBits$ | setBits$);
            case -7:
                return VFLG$_$v3 = (short) (VFLG$_$v3 & ~clearBits$ | setBits$);
            case -6:
                return VFLG$HUDLayer$$content$ol$3 = (short) (VFLG$HUDLayer$$content$ol$3 & ~clearBits$ | setBits$);
            case -5:
                return VFLG$_$F3 = (short) (VFLG$_$F3 & ~clearBits$ | setBits$);
            case -4:
                return VFLG$HUDLayer$$width$ol$1 = (short) (VFLG$HUDLayer$$width$ol$1 & ~clearBits$ | setBits$);
            case -3:
                return VFLG$_$G3 = (short) (VFLG$_$G3 & ~clearBits$ | setBits$);
            case -2:
                return VFLG$HUDLayer$$width$ol$2 = (short) (VFLG$HUDLayer$$width$ol$2 & ~clearBits$ | setBits$);
            case -1:
                return VFLG$HUDLayer$$content$ol$4 = (short) (VFLG$HUDLayer$$content$ol$4 & ~clearBits$ | setBits$);
            default:
                return super.varChangeBits$(varNum$, clearBits$, setBits$);
        }
    }

    public HUDLayer() {
        // The no-argument constructor builds with the dummy flag and then runs initialize$(true).
        this(false);
        initialize$(true);
    }

    public HUDLayer(boolean dummy) {
        super(dummy);
        // Slot and dependency numbers are assigned here, before any VOFF$ or DEP$ field is read.
        VCNT$();
        DCNT$();
    }

    @Public
    public Node create() {
        HUDLayer receiver$ = this;
        return get$hud();
    }

    public static short[] GETMAP$ImageView$ObjLit$22() {
        return MAP$ImageView$ObjLit$22;
    }

    public static short[] GETMAP$javafx$scene$shape$Rectangle() {
        // Built on first use and shared by both point panel rectangles. Each listed slot gets a
        // nonzero entry, and the rest are defaulted.
        return MAP$javafx$scene$shape$Rectangle == null ? (MAP$javafx$scene$shape$Rectangle = FXBase.makeInitMap$(Rectangle.VCNT$(), new int[] {
            Rectangle.VOFF$x
            , Rectangle.VOFF$y
            , Rectangle.VOFF$width
            , Rectangle.VOFF$height
            , Rectangle.VOFF$arcHeight
            , Rectangle.VOFF$arcWidth
            , Rectangle.VOFF$opacity
            , Rectangle.VOFF$fill
            , Rectangle.VOFF$stroke
            , Rectangle.VOFF$strokeWidth
   })) : MAP$javafx$scene$shape$Rectangle;
    }

    public static short[] GETMAP$javafx$scene$image$ImageView() {
        // Lazy map for the bloodgem icon, built the same way for its three assigned slots: image,
        // x and y.
        return MAP$javafx$scene$image$ImageView == null
                ? (MAP$javafx$scene$image$ImageView = FXBase.makeInitMap$(ImageView.VCNT$(),
                new int[]{ImageView.VOFF$image, ImageView.VOFF$x, ImageView.VOFF$y})) : MAP$javafx$scene$image$ImageView;
    }

    public static short[] GETMAP$Text$ObjLit$26() {
        return MAP$Text$ObjLit$26;
    }

    public static short[] GETMAP$Rectangle$ObjLit$23() {
        return MAP$Rectangle$ObjLit$23;
    }

    public static short[] GETMAP$Rectangle$ObjLit$24() {
        // Holds a value only after Rectangle$ObjLit$24's static block has run, which its first
        // construction in get$_$u3 does before this getter is called.
        return MAP$Rectangle$ObjLit$24;
    }

    public static String get$__FILE__() {
        return $__FILE__;
    }

    public static String get$__DIR__() {
        return $__DIR__;
    }

    public static void invalidate$__DIR__(int phase$) {
        // Same two-pass subset test as the instance invalidate methods, applied to the script
        // object's __DIR__ flags. Dependents are notified through the script object.
        int varState$ = HUDLayer$Script.VFLG$__DIR__ & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            HUDLayer$Script.VFLG$__DIR__ = (short) (HUDLayer$Script.VFLG$__DIR__ & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            $script$torvonix$HUDLayer$.notifyDependents$(HUDLayer$Script.VOFF$__DIR__, phase$);
        }
    }

    @Static @Public public static class HUDLayer$Script extends FXBase implements FXObject {
        /**
         * __FILE__ starts at 0x201 and __DIR__ at 1. Only __DIR__ has an invalidate path.
         */
        static public short VFLG$__FILE__ = 0x201;

        static public short VFLG$__DIR__ = 1;

        private static int VCNT$ = -1;
        static public int VOFF$__FILE__;

        static public int VOFF$__DIR__;

        /**
         * Computes the slot count once and appends the two slots to FXBase's: the count is 2,
         * __FILE__ is slot 0 and __DIR__ is slot 1.
         */
        public static int VCNT$() {
            if (VCNT$ == -1) {
                int $count = VCNT$ = FXBase.VCNT$() + 2;
                VOFF$__FILE__ = $count - 2;
                VOFF$__DIR__ = $count - 1;
            }
            return VCNT$;
        }

        public HUDLayer$Script(final boolean dummy) {
            super(dummy);
            VCNT$();
        }

        public int count$() {
            return VCNT$();
        }

        public void applyDefaults$(final int varNum) {
            try {
                // Slot -2 is __FILE__, read from PseudoVariables for this class. Slot -1 is
                // __DIR__, derived from the current __FILE__, so it depends on __FILE__ having
                // been set first.
                if (varTestBits$(varNum, 0x38,  0x8)) {
                    switch(varNum - VCNT$) {
                        case -2: {
                            String tmp;
                            // Class.forName can throw a checked exception. The catch below passes
                            // it on unchecked through rethrow$.
                            tmp = PseudoVariables.get__FILE__(Class.forName("torvonix.HUDLayer"));
                            HUDLayer.$__FILE__ = (tmp != null) ?tmp :"";
                            return ;
                        }
                        case -1: {
                            String tmp;
                            tmp = PseudoVariables.get__DIR__(HUDLayer.get$__FILE__());
                            final String varNewValue$ = (tmp != null) ?tmp :"";
                            VFLG$__DIR__ |= 0x200;
                            final String $old$dir = HUDLayer.$__DIR__;
                            final int varFlags = VFLG$__DIR__;
                            VFLG$__DIR__ |= 0x18;
                            // __DIR__ is stored, with both invalidation passes, only when it
                            // differs from the previous string or has never been stored.
                            if (!Checks.equals($old$dir, varNewValue$) || ((varFlags&  0x10))==0) {
                                HUDLayer.invalidate$__DIR__(97);
                                HUDLayer.$__DIR__ = varNewValue$;
                                HUDLayer.invalidate$__DIR__(94);
                            }
                            VFLG$__DIR__ = (short)(( (VFLG$__DIR__ &  ~7)) |   0x1);
                            return ;
                        }
                        default:super.applyDefaults$(varNum);
                    }
                }
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        public Object get$(final int varNum) {
            // Only __FILE__ and __DIR__ are answered here; every other slot belongs to FXBase.
            switch(varNum - VCNT$) {
                case -2: {
                    return HUDLayer.get$__FILE__();
                }
                case -1: {
                    return HUDLayer.get$__DIR__();
                }
                default: {
                    return super.get$(varNum);
                }
            }
        }

        public void invalidate$(final int varNum, final int startPos, final int endPos, final int newLength, final int phase) {
            // Only __DIR__ has an invalidate method; __FILE__ falls through to FXBase.
            switch(varNum - VCNT$) {
                case -1: {
                    HUDLayer.invalidate$__DIR__(phase);
                    return ;
                }
                default: {
                    super.invalidate$(varNum, startPos, endPos, newLength, phase);
                    return ;
                }
            }
        }

        public int varChangeBits$(final int varNum, final int clearBits, final int setBits) {
            // Same clear-then-set rule as the instance varChangeBits$, applied to the two static
            // flag words.
            switch(varNum - VCNT$) {
                case -2: {
                    return VFLG$__FILE__ = (short)(( (VFLG$__FILE__ &  ~(clearBits)) |  (setBits)));
                }
                case -1: {
                    return VFLG$__DIR__ = (short)(( (VFLG$__DIR__ &  ~(clearBits)) |  (setBits)));
                }
                default: {
                    return super.varChangeBits$(varNum, clearBits, setBits);
                }
            }
        }

        // Rethrows any throwable, checked ones included, without declaring it.
        private static <T extends Throwable> RuntimeException rethrow$(final Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
