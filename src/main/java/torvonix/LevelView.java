/*
 * Shows the current room as a stack of layer nodes and keeps them scrolled around the imp held by
 * the current control. A change of frame made through set$frame runs centerOnImp, which sets
 * xOffset and yOffset from the control's imp and clamps them to the room's size in tiles. Frame
 * and the two offsets reach the layers through cached helper reads numbered 0 to 19. Each helper
 * is invalidated along with its source var, and the layer subclasses built in applyDefaults$
 * register on the helpers they read. The layers Group reads a content sequence that is worked out
 * on demand. A change to the items layer is reported as a range, and a change to any other part as
 * a whole replacement. The constructor must run VCNT$, DCNT$ and FCNT$ before any slot dispatch;
 * userInit$ then starts the first room loader, and invoke$ handles the gate watcher's callback by
 * installing a fresh builder and loader.
 */
package torvonix;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Inherited;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;

import torvonix.editor.GameRoomBuilder;
import torvonix.layers.CloudLayer;
import torvonix.layers.GateWatcherLayer;
import torvonix.layers.ItemLayer;
import torvonix.layers.Layer;
import torvonix.layers.LightLayer;
import torvonix.layers.TreetopLayer;

import javafx.scene.CustomNode;
import javafx.scene.Group;
import javafx.scene.Node;

/**
 * ## LevelView
 * 
 * LevelView is the CustomNode that displays a slice of the room
 * around the imp.
 *
 * A CustomNode that also takes the Offset mixin. applyDefaults$ builds each layer, the imp and the
 * layer Group as local subclasses. Each of these follows one of the $ol$ helper variables of this
 * view.
 *
 * A CustomNode that mixes in Offset and caches bound reads of yOffset, imp, frame, xOffset and
 * control.imp, each with its own flag word and dependency index.
 */
@Public
public class LevelView extends CustomNode implements FXObject, Offset$Mixin {
    /**
     * Minus one means the slot layout has not been worked out yet. VCNT$() replaces it with
     * CustomNode's count plus 52 and fills every VOFF$ number in the same pass. varChangeBits$,
     * get$, set$, invalidate$ and the other dispatchers subtract this field from the slot number
     * they receive, so it must be set before any of them runs. The dummy constructor makes sure of
     * that by calling VCNT$() right after super.
     */
    private static int VCNT$ = -1;
    /**
     * Slot of frame, at VCNT$ minus 50. invalidate$frame passes it to notifyDependents$, and
     * invoke$ passes it to switchDependence$ so the old room loader stops being told about frame
     * before the next loader is built.
     */
    public static int VOFF$frame;
    /**
     * Slots of the cached helper reads. Helper n sits at VCNT$ minus 35 plus n, so helper 0 is at
     * minus 35 and helper 19 at minus 16; helper 12, for example, is at minus 23. Each layer
     * subclass registers on the helper slots it reads, so notifyDependents$ on one of these
     * numbers reaches only the layers that use that helper.
     */
    public static int VOFF$LevelView$$xOffset$ol$0;
    public static int VOFF$LevelView$$yOffset$ol$1;
    public static int VOFF$LevelView$$xOffset$ol$2;
    public static int VOFF$LevelView$$yOffset$ol$3;
    public static int VOFF$LevelView$$frame$ol$4;
    public static int VOFF$LevelView$$frame$ol$5;
    public static int VOFF$LevelView$$xOffset$ol$6;
    public static int VOFF$LevelView$$yOffset$ol$7;
    public static int VOFF$LevelView$$xOffset$ol$8;
    public static int VOFF$LevelView$$yOffset$ol$9;
    public static int VOFF$LevelView$$frame$ol$10;
    public static int VOFF$LevelView$$xOffset$ol$11;
    public static int VOFF$LevelView$$yOffset$ol$12;
    public static int VOFF$LevelView$$imp$ol$13;
    public static int VOFF$LevelView$$frame$ol$14;
    public static int VOFF$LevelView$$xOffset$ol$15;
    public static int VOFF$LevelView$$yOffset$ol$16;
    public static int VOFF$LevelView$$imp$ol$17;
    public static int VOFF$LevelView$$imp$ol$18;
    public static int VOFF$LevelView$$frame$ol$19;
    /**
     * Slot of the content sequence, VCNT$ minus 1. The layers Group registers on it in initVars$.
     * The four-argument content invalidate notifies through this slot with start, end and new
     * length, and the Group's update$ hands those same numbers to its own invalidate$content.
     */
    public static int VOFF$LevelView$$content$ol$21;
    /**
     * Starts from the mixin's initial flags with bit 1 added.
     * The flags inherited from the Offset mixin, with bit 1 added.
     * The offset flags start from the Offset mixin's defaults with the lowest bit added.
     */
    public short VFLG$xOffset = (short) (Offset.VFLG$xOffset | 1);
    /**
     * Starts the same way as xOffset: Offset's default word with state bit 1 forced on.
     */
    public short VFLG$yOffset = (short) (Offset.VFLG$yOffset | 1);
    /**
     * 65 is 0x40 plus state 1. While 0x10 is clear, set$frame runs its whole body even for an
     * unchanged value; case -50 of applyDefaults$ sets 0x10, and so does the end of set$frame.
     * Traced through set$frame from 65: 89 on entry with 0x18 added, 94 after the 97 pass, 93
     * after the 94 pass, and 89 at the end. A later set with the same value then skips the
     * invalidations and onReplace$frame.
     */
    public short VFLG$frame = 65;
    private short VFLG$_$g2 = 781;
    private short VFLG$_$h2 = 781;
    /**
     * 769 is 0x301, meaning bits 0x200 and 0x100 with state 1. gameEnds has no setter in this
     * class. Its default case invalidates with 65 and 92 and reads the var only when 0x400 or 0x40
     * is set, and this starting word has neither bit.
     */
    public short VFLG$gameEnds = 769;
    /**
     * invoke$ rewrites the 0x38 bits of this word to 8 before it calls applyDefaults$ on grb's
     * slot. That is the mask and value applyDefaults$ hands to varTestBits$, so the builder case
     * runs once more for each new room.
     */
    public short VFLG$LevelView$grb = 1;
    public short VFLG$LevelView$room = 1;
    /**
     * The imp has no setter. Case -44 of applyDefaults$ is the only writer: it runs the 97 and 94
     * passes around the store and then writes state 1 back. Helpers 13 and 18 check this word's
     * state before they accept a settle pass.
     */
    public short VFLG$LevelView$imp = 1;
    /**
     * set$LevelView$control writes state 1 back here at its end. invalidate$LevelView$$imp$ol$17
     * drops a settle pass while bits 1 and 4 of this word read 4, which holds for states 4 and 6.
     */
    public short VFLG$LevelView$control = 1;
    private short VFLG$clouds = 1;
    public short VFLG$LevelView$treetops = 1;
    public short VFLG$LevelView$torchLights = 1;
    public short VFLG$LevelView$items = 1;
    private short VFLG$hud = 1;
    public short VFLG$LevelView$gateWatcher = 1;
    public short VFLG$LevelView$layers = 1;
    /**
     * 781 is 0x30D: bits 0x200, 0x100, 8, 4 and 1, giving state 5. Because the 0x18 bits read 8,
     * each layer case defaults its helpers first. Because 0x100 and 4 are both set, the first get
     * recomputes: the word drops to 773 during the read and becomes 793 afterwards. From then on
     * 0x104 reads only 0x100, and the cached field is returned until an invalidate sets bit 4 in
     * the state again.
     */
    public short VFLG$LevelView$$xOffset$ol$0 = 781;
    public short VFLG$LevelView$$yOffset$ol$1 = 781;
    public short VFLG$LevelView$$xOffset$ol$2 = 781;
    public short VFLG$LevelView$$yOffset$ol$3 = 781;
    public short VFLG$LevelView$$frame$ol$4 = 781;
    public short VFLG$LevelView$$frame$ol$5 = 781;
    public short VFLG$LevelView$$xOffset$ol$6 = 781;
    public short VFLG$LevelView$$yOffset$ol$7 = 781;
    public short VFLG$LevelView$$xOffset$ol$8 = 781;
    public short VFLG$LevelView$$yOffset$ol$9 = 781;
    public short VFLG$LevelView$$frame$ol$10 = 781;
    public short VFLG$LevelView$$xOffset$ol$11 = 781;
    public short VFLG$LevelView$$yOffset$ol$12 = 781;
    public short VFLG$LevelView$$imp$ol$13 = 781;
    public short VFLG$LevelView$$frame$ol$14 = 781;
    public short VFLG$LevelView$$xOffset$ol$15 = 781;
    public short VFLG$LevelView$$yOffset$ol$16 = 781;
    public short VFLG$LevelView$$imp$ol$17 = 781;
    public short VFLG$LevelView$$imp$ol$18 = 781;
    public short VFLG$LevelView$$frame$ol$19 = 781;
    /**
     * Word of the items element, 781 at start. size$ and the settle pass of invalidate$_$B2 both
     * write state 1 with 0x18, that is 0x19 in the low bits, after they read the items layer
     * again. invalidate$_$B2 checks this state against the phase before it touches the range
     * counters.
     */
    private short VFLG$_$B2 = 781;
    private short VFLG$_$D2 = 781;
    private short VFLG$_$N2 = 781;
    private short VFLG$_$O2 = 781;
    private short VFLG$_$P2 = 781;
    private short VFLG$_$Q2 = 781;
    private short VFLG$_$R2 = 781;
    private short VFLG$_$S2 = 781;
    private short VFLG$_$T2 = 781;
    /**
     * Content word, 781 at start. Bit 0x80 stays clear until the first size read, which ORs in
     * 0x98. The private invalidate and invalidate$_$B2 report only once 0x80 is set, and the
     * positional invalidate notifies only while 0x10 is set.
     */
    public short VFLG$LevelView$$content$ol$21 = 781;
    /**
     * The view's frame value. Write it through set$frame or set$ so that centerOnImp and the
     * helper caches 4, 5, 10, 14 and 19 follow. Writing this field directly skips both.
     */
    @Public
    @SourceName("frame")
    public int $frame;
    /**
     * Replaced with a new object rather than changed: the builder case of applyDefaults$ assigns
     * this field directly, with no invalidate, so no dependent hears when invoke$ swaps the
     * builder.
     */
    @ScriptPrivate
    @SourceName("grb")
    public GameRoomBuilder $LevelView$grb;
    /**
     * The loader of the room shown. Its Control follows the view's frame until the next room is
     * loaded.
     */
    private LevelView$1Local$136 roomLoader$;
    /**
     * The imp built by case -44 of applyDefaults$, at xPos and yPos 0 with a Status named imp.
     * Helpers 13 and 18 and the content read this field. centerOnImp reads the control's imp
     * instead.
     */
    @ScriptPrivate
    @SourceName("imp")
    public Imp $LevelView$imp;
    /**
     * Built by case -42. It is one of the parts counted by sizeAfterItems, and invalidate$clouds
     * reports the whole content as replaced.
     */
    @ScriptPrivate
    @SourceName("clouds")
    private CloudLayer $clouds;
    /**
     * Built by case -41 and read through get$_$D2 when the content is walked or counted.
     */
    @ScriptPrivate
    @SourceName("treetops")
    public TreetopLayer $LevelView$treetops;
    /**
     * Built by case -40. Its frame and offsets follow helpers 10, 11 and 12.
     */
    @ScriptPrivate
    @SourceName("torchLights")
    public LightLayer $LevelView$torchLights;
    /**
     * Built by case -39. A change here goes to invalidate$_$B2, which reports it as a range at
     * position 0 of the content instead of a full replacement.
     */
    @ScriptPrivate
    @SourceName("items")
    public ItemLayer $LevelView$items;
    /**
     * Built by case -38. The HUD's imp follows helper 17, which reads the control's imp rather
     * than this view's imp field, so the HUD shows null while there is no control.
     */
    @ScriptPrivate
    @SourceName("hud")
    private HUDLayer $hud;
    /**
     * Built by case -37 with loadNextRoom bound to this view's function number FCNT$ + 0. It is
     * not one of the content parts, so the gate watcher is not inside the layers Group.
     */
    @ScriptPrivate
    @SourceName("gateWatcher")
    public GateWatcherLayer $LevelView$gateWatcher;
    /**
     * The Group built by case -36. create() returns it, and it reads its children from the content
     * sequence.
     */
    @ScriptPrivate
    @SourceName("layers")
    public Group $LevelView$layers;
    /**
     * Cache of helper 12, yOffset for the torch lights. Like every helper field, it is written
     * only by its own getter after a recompute whose state check passes.
     */
    @ScriptPrivate
    @SourceName("$yOffset$ol$12")
    public int $LevelView$$yOffset$ol$12;
    /**
     * Cache of helper 13, this view's imp as read by the items layer.
     */
    @ScriptPrivate
    @SourceName("$imp$ol$13")
    public Imp $LevelView$$imp$ol$13;
    /**
     * Cache of helper 14, frame for the items layer.
     */
    @ScriptPrivate
    @SourceName("$frame$ol$14")
    public int $LevelView$$frame$ol$14;
    /**
     * Cache of helper 15, xOffset for the items layer; helper 16 holds yOffset for the same layer.
     */
    @ScriptPrivate
    @SourceName("$xOffset$ol$15")
    public int $LevelView$$xOffset$ol$15;
    @ScriptPrivate
    @SourceName("$yOffset$ol$16")
    public int $LevelView$$yOffset$ol$16;
    /**
     * Cache of helper 17, the control's imp as read by the HUD. It is null while no control is
     * set.
     */
    @ScriptPrivate
    @SourceName("$imp$ol$17")
    public Imp $LevelView$$imp$ol$17;
    /**
     * Cache of helper 18, this view's imp as read by the gate watcher; helper 19 holds frame for
     * the gate watcher.
     */
    @ScriptPrivate
    @SourceName("$imp$ol$18")
    public Imp $LevelView$$imp$ol$18;
    @ScriptPrivate
    @SourceName("$frame$ol$19")
    public int $LevelView$$frame$ol$19;
    /**
     * The items layer as last stored by size$ or by the settle pass of invalidate$_$B2. elem$ and
     * size$ use it only while $_$X2 is zero, meaning no items change is pending.
     */
    @ScriptPrivate
    @SourceName("_$B2")
    private ItemLayer $_$B2;
    /**
     * Number of items elements in the content as last stored: 0 when the items layer is null and 1
     * otherwise. The settle pass of invalidate$_$B2 adds its change to $_$Y2 and $_$Z2.
     */
    @ScriptPrivate
    @SourceName("_$C2")
    private int $_$C2 = 0;
    /**
     * Set to 0 when a pending items change starts; -1000 before the first one. The settle pass
     * asserts it is not above zero.
     */
    @ScriptPrivate
    @SourceName("_$V2")
    private int $_$V2 = -1000;
    /**
     * -1000 while no items change is pending. invalidate$_$B2 starts a new pending change when
     * this is below zero, and puts -1000 back once the last pass has settled.
     */
    @ScriptPrivate
    @SourceName("_$W2")
    private int $_$W2 = -1000;
    /**
     * First passes still waiting for their settle pass. While this is above zero, elem$ and size$
     * read the items layer live instead of using $_$B2 and $_$C2; the final range report goes out
     * when it returns to zero.
     */
    @ScriptPrivate
    @SourceName("_$X2")
    private int $_$X2 = 0;
    /**
     * Cached size of the content. size$ writes it on the first read, and both content
     * invalidations keep it current. The whole-replacement report uses the old value as the end of
     * the replaced range.
     */
    @ScriptPrivate
    @SourceName("_$Y2")
    private int $_$Y2 = -1000;
    /**
     * Net change in length from the items element during the pending change. The final report adds
     * it to the old range length to give the new length.
     */
    @ScriptPrivate
    @SourceName("_$Z2")
    private int $_$Z2 = 0;
    /**
     * Start of the old range covered by the pending items change; it is 0 because the items layer
     * comes first in the content.
     */
    @ScriptPrivate
    @SourceName("_$03")
    private int $_$03 = 0;
    /**
     * End of that old range: 0 plus $_$C2 when tracking starts. A present items layer therefore
     * gives the range 0 to 1, and an absent one gives the empty range 0 to 0.
     */
    @ScriptPrivate
    @SourceName("_$13")
    private int $_$13 = 0;
    /**
     * True only while the settle pass reads the items layer again. If that read causes
     * invalidate$_$B2 to run again, the nested call skips all range bookkeeping.
     */
    @ScriptPrivate
    @SourceName("_$23")
    private boolean $_$23 = false;
    /**
     * Minus one until DCNT$() lays out the dependency numbers. FCNT$ uses the same sentinel for
     * function numbers.
     */
    private static int DCNT$ = -1;
    private static int FCNT$ = -1;
    /**
     * Init map for the imp built in case -44. The static block of that case's imp class fills it
     * when the class is first used, which is the new just before GETMAP$Imp$ObjLit$34 is read, so
     * the map is ready for the loop.
     */
    static short[] MAP$Imp$ObjLit$34;
    /**
     * Init map for the imp's Status built inside case -44. It is filled the same way, when
     * Status$ObjLit$33 is first instantiated, before GETMAP$Status$ObjLit$33 is read.
     */
    static short[] MAP$Status$ObjLit$33;
    /**
     * Slot numbers of the view's own vars, laid out by VCNT$() in the order of varChangeBits$.
     */
    public static int VOFF$xOffset;
    /**
     * VCNT$ minus 51. get$, set$ and invalidate$ send this number to the yOffset accessors, which
     * hand the work to Offset.
     */
    public static int VOFF$yOffset;
    public static int VOFF$_$g2;
    public static int VOFF$_$h2;
    public static int VOFF$gameEnds;
    /**
     * VCNT$ minus 46. invoke$ passes it to applyDefaults$ to rebuild the builder before each new
     * loader.
     */
    public static int VOFF$LevelView$grb;
    public static int VOFF$LevelView$room;
    /**
     * VCNT$ minus 44. Only get$ and invalidate$ route this slot; set$ has no case for it, so the
     * imp cannot be replaced by slot number here.
     */
    public static int VOFF$LevelView$imp;
    public static int VOFF$LevelView$control;
    public static int VOFF$clouds;
    public static int VOFF$LevelView$treetops;
    public static int VOFF$LevelView$torchLights;
    public static int VOFF$LevelView$items;
    public static int VOFF$hud;
    public static int VOFF$LevelView$gateWatcher;
    public static int VOFF$LevelView$layers;
    public static int VOFF$_$N2;
    public static int VOFF$_$O2;
    public static int VOFF$_$P2;
    public static int VOFF$_$Q2;
    public static int VOFF$_$R2;
    public static int VOFF$_$S2;
    public static int VOFF$_$T2;
    /**
     * Raw storage for xOffset. Offset's code reaches it through getMixin$xOffset and
     * setMixin$xOffset. Writing it directly bypasses invalidation, so the helper caches 0, 2, 6,
     * 8, 11 and 15 would keep their old values.
     */
    @Public
    @Inherited
    @SourceName("xOffset")
    public int $xOffset;
    /**
     * Raw storage for yOffset, reached the same way. It feeds helpers 1, 3, 7, 9, 12 and 16.
     */
    @Public
    @Inherited
    @SourceName("yOffset")
    public int $yOffset;
    /**
     * Read through get$gameEnds. Nothing in this class writes it apart from its default.
     */
    @Public
    @SourceName("gameEnds")
    public boolean $gameEnds;
    /**
     * Set by the room loader.
     */
    @ScriptPrivate
    @SourceName("room")
    public GameRoom $LevelView$room;
    /**
     * The Control currently shown. Set it through set$LevelView$control or set$, so that onReplace
     * moves the enemies dependency and helper 17 and the content are invalidated.
     */
    @ScriptPrivate
    @SourceName("control")
    public Control $LevelView$control;
    /**
     * Cache of helper 0, xOffset for the room builder. Helpers 0 to 11 feed the builder (0 and 1),
     * the imp (2 and 3), the imp's status frame (4), the clouds (5 to 7), the treetops (8 and 9)
     * and the torch lights (10 and 11).
     */
    @ScriptPrivate
    @SourceName("$xOffset$ol$0")
    public int $LevelView$$xOffset$ol$0;
    @ScriptPrivate
    @SourceName("$yOffset$ol$1")
    public int $LevelView$$yOffset$ol$1;
    @ScriptPrivate
    @SourceName("$xOffset$ol$2")
    public int $LevelView$$xOffset$ol$2;
    @ScriptPrivate
    @SourceName("$yOffset$ol$3")
    public int $LevelView$$yOffset$ol$3;
    @ScriptPrivate
    @SourceName("$frame$ol$4")
    public int $LevelView$$frame$ol$4;
    @ScriptPrivate
    @SourceName("$frame$ol$5")
    public int $LevelView$$frame$ol$5;
    @ScriptPrivate
    @SourceName("$xOffset$ol$6")
    public int $LevelView$$xOffset$ol$6;
    @ScriptPrivate
    @SourceName("$yOffset$ol$7")
    public int $LevelView$$yOffset$ol$7;
    @ScriptPrivate
    @SourceName("$xOffset$ol$8")
    public int $LevelView$$xOffset$ol$8;
    @ScriptPrivate
    @SourceName("$yOffset$ol$9")
    public int $LevelView$$yOffset$ol$9;
    @ScriptPrivate
    @SourceName("$frame$ol$10")
    public int $LevelView$$frame$ol$10;
    @ScriptPrivate
    @SourceName("$xOffset$ol$11")
    public int $LevelView$$xOffset$ol$11;
    /**
     * Starts as TypeInfo's shared empty sequence. The content getter compares against that exact
     * object to decide when to build the SequenceRef, so assigning another empty sequence here
     * would stop the getter from building it.
     */
    @ScriptPrivate
    @SourceName("$content$ol$21")
    public Sequence<? extends Node> $LevelView$$content$ol$21 = (Sequence) TypeInfo.getTypeInfo().emptySequence;
    /**
     * First dependency number that belongs to Offset; it is CustomNode's dependency count. update$
     * sends any number at or above it to Offset, apart from the view's own number, which it checks
     * first.
     */
    public static int DCNT$torvonix$Offset;
    /**
     * First function number that belongs to Offset; it is CustomNode's function count. invoke$
     * sends any number at or above it to Offset once its own case 0 has been checked.
     */
    public static int FCNT$torvonix$Offset;
    /**
     * The view follows the enemies of its current control.
     */
    public static int DEP$control$_$enemies;
    /**
     * Init maps for the room and control literals of the room loader, filled by their static
     * blocks.
     */
    static short[] MAP$GameRoom$ObjLit$42;
    static short[] MAP$Control$ObjLit$43;
    /**
     * Written only by the local literal copies that nothing builds.
     */
    static short[] MAP$Imp$ObjLit$38;
    static short[] MAP$Status$ObjLit$37;
    static short[] MAP$GameRoom$ObjLit$46;
    static short[] MAP$Control$ObjLit$47;

    // Updates the flag bits of the variable with the given index, relative to VCNT$
    @Override
    public int varChangeBits$(int varNum$, int clearBits$, int setBits$) {
        // The difference from VCNT$ picks the flag word. If VCNT$ were 152, slot 100 would give
        // -52 and update xOffset's word as (word & ~clear) | set. The differences -15 to -10 and
        // -2 have no case, and like anything below -52 they fall through to CustomNode.
        switch (varNum$ - VCNT$) {
            case -52:
                // clearBits of -1 empties the word before setBits is ORed in. The imp literal
                // relies on this: passing -1 and 8 leaves exactly 8. A clearBits of 0 only adds
                // bits.
                return VFLG$xOffset = (short) (VFLG$xOffset & ~clearBits$ | setBits$);
            case -51:
                return VFLG$yOffset = (short) (VFLG$yOffset & ~clearBits$ | setBits$);
            case -50:
                return VFLG$frame = (short) (VFLG$frame & ~clearBits$ | setBits$);
            case -49:
                return VFLG$_$g2 = (short) (VFLG$_$g2 & ~clearBits$ | setBits$);
            case -48:
                return VFLG$_$h2 = (short) (VFLG$_$h2 & ~clearBits$ | setBits$);
            case -47:
                return VFLG$gameEnds = (short) (VFLG$gameEnds & ~clearBits$ | setBits$);
            case -46:
                return VFLG$LevelView$grb = (short) (VFLG$LevelView$grb & ~clearBits$ | setBits$);
            case -45:
                return VFLG$LevelView$room = (short) (VFLG$LevelView$room & ~clearBits$ | setBits$);
            case -44:
                return VFLG$LevelView$imp = (short) (VFLG$LevelView$imp & ~clearBits$ | setBits$);
            case -43:
                return VFLG$LevelView$control = (short) (VFLG$LevelView$control & ~clearBits$ | setBits$);
            case -42:
                return VFLG$clouds = (short) (VFLG$clouds & ~clearBits$ | setBits$);
            case -41:
                return VFLG$LevelView$treetops = (short) (VFLG$LevelView$treetops & ~clearBits$ | setBits$);
            case -40:
                return VFLG$LevelView$torchLights = (short) (VFLG$LevelView$torchLights & ~clearBits$ | setBits$);
            case -39:
                return VFLG$LevelView$items = (short) (VFLG$LevelView$items & ~clearBits$ | setBits$);
            case -38:
                return VFLG$hud = (short) (VFLG$hud & ~clearBits$ | setBits$);
            case -37:
                return VFLG$LevelView$gateWatcher = (short) (VFLG$LevelView$gateWatcher & ~clearBits$ | setBits$);
            case -36:
                return VFLG$LevelView$layers = (short) (VFLG$LevelView$layers & ~clearBits$ | setBits$);
            case -35:
                return VFLG$LevelView$$xOffset$ol$0 = (short) (VFLG$LevelView$$xOffset$ol$0 & ~clearBits$ | setBits$);
            case -34:
                return VFLG$LevelView$$yOffset$ol$1 = (short) (VFLG$LevelView$$yOffset$ol$1 & ~clearBits$ | setBits$);
            case -33:
                return VFLG$LevelView$$xOffset$ol$2 = (short) (VFLG$LevelView$$xOffset$ol$2 & ~clearBits$ | setBits$);
            case -32:
                return VFLG$LevelView$$yOffset$ol$3 = (short) (VFLG$LevelView$$yOffset$ol$3 & ~clearBits$ | setBits$);
            case -31:
                return VFLG$LevelView$$frame$ol$4 = (short) (VFLG$LevelView$$frame$ol$4 & ~clearBits$ | setBits$);
            case -30:
                return VFLG$LevelView$$frame$ol$5 = (short) (VFLG$LevelView$$frame$ol$5 & ~clearBits$ | setBits$);
            case -29:
                return VFLG$LevelView$$xOffset$ol$6 = (short) (VFLG$LevelView$$xOffset$ol$6 & ~clearBits$ | setBits$);
            case -28:
                return VFLG$LevelView$$yOffset$ol$7 = (short) (VFLG$LevelView$$yOffset$ol$7 & ~clearBits$ | setBits$);
            case -27:
                return VFLG$LevelView$$xOffset$ol$8 = (short) (VFLG$LevelView$$xOffset$ol$8 & ~clearBits$ | setBits$);
            case -26:
                return VFLG$LevelView$$yOffset$ol$9 = (short) (VFLG$LevelView$$yOffset$ol$9 & ~clearBits$ | setBits$);
            case -25:
                return VFLG$LevelView$$frame$ol$10 = (short) (VFLG$LevelView$$frame$ol$10 & ~clearBits$ | setBits$);
            case -24:
                return VFLG$LevelView$$xOffset$ol$11 = (short) (VFLG$LevelView$$xOffset$ol$11 & ~clearBits$ | setBits$);
            case -23:
                return VFLG$LevelView$$yOffset$ol$12 = (short) (VFLG$LevelView$$yOffset$ol$12 & ~clearBits$ | setBits$);
            case -22:
                return VFLG$LevelView$$imp$ol$13 = (short) (VFLG$LevelView$$imp$ol$13 & ~clearBits$ | setBits$);
            case -21:
                return VFLG$LevelView$$frame$ol$14 = (short) (VFLG$LevelView$$frame$ol$14 & ~clearBits$ | setBits$);
            case -20:
                return VFLG$LevelView$$xOffset$ol$15 = (short) (VFLG$LevelView$$xOffset$ol$15 & ~clearBits$ | setBits$);
            case -19:
                return VFLG$LevelView$$yOffset$ol$16 = (short) (VFLG$LevelView$$yOffset$ol$16 & ~clearBits$ | setBits$);
            case -18:
                return VFLG$LevelView$$imp$ol$17 = (short) (VFLG$LevelView$$imp$ol$17 & ~clearBits$ | setBits$);
            case -17:
                return VFLG$LevelView$$imp$ol$18 = (short) (VFLG$LevelView$$imp$ol$18 & ~clearBits$ | setBits$);
            case -16:
                return VFLG$LevelView$$frame$ol$19 = (short) (VFLG$LevelView$$frame$ol$19 & ~clearBits$ | setBits$);
            // The gap just above has no flag words of this class; those differences reach
            // CustomNode through the default case.
            case -9:
                return VFLG$_$N2 = (short) (VFLG$_$N2 & ~clearBits$ | setBits$);
            case -8:
                return VFLG$_$O2 = (short) (VFLG$_$O2 & ~clearBits$ | setBits$);
            case -7:
                return VFLG$_$P2 = (short) (VFLG$_$P2 & ~clearBits$ | setBits$);
            case -6:
                return VFLG$_$Q2 = (short) (VFLG$_$Q2 & ~clearBits$ | setBits$);
            case -5:
                return VFLG$_$R2 = (short) (VFLG$_$R2 & ~clearBits$ | setBits$);
            case -4:
                return VFLG$_$S2 = (short) (VFLG$_$S2 & ~clearBits$ | setBits$);
            case -3:
                return VFLG$_$T2 = (short) (VFLG$_$T2 & ~clearBits$ | setBits$);
            case -1:
                return VFLG$LevelView$$content$ol$21 = (short) (VFLG$LevelView$$content$ol$21 & ~clearBits$ | setBits$);
            default:
                // Any slot below this class's range belongs to CustomNode.
                return super.varChangeBits$(varNum$, clearBits$, setBits$);
        }
    }

    public LevelView() {
        // The dummy constructor runs first so that slot, dependency and function numbers exist
        // before initialize$ applies defaults and runs the init hooks.
        this(false);
        initialize$(true);
    }

    public LevelView(boolean dummy) {
        super(dummy);
        // Layout runs in each instance's constructor, but only the first call does the work,
        // because each counter keeps its value once it leaves -1.
        VCNT$();
        DCNT$();
        FCNT$();
    }

    @Override
    public void userInit$() {
        // CustomNode's init and then Offset's run before the first room loader is created.
        super.userInit$();
        Offset.userInit$(this);
        // The first room is loaded when the view starts.
        (roomLoader$ = new LevelView$1Local$136(this, "00")).doit$$135();
    }

    @Override
    public void postInit$() {
        // Same order as userInit$: CustomNode first, then Offset.
        super.postInit$();
        Offset.postInit$(this);
    }

    /**
     * The view owns 52 slots after CustomNode's, in the order of varChangeBits$. The slots at -15
     * to -10 and at -2 have no var of this class.
     */
    public static int VCNT$() {
        // Only the first call computes; later calls return the stored count.
        if (VCNT$ == -1) {
            // For example, if CustomNode reported 100 slots, this class would own slots 100 to
            // 151, xOffset would be 100 and the content sequence 151.
            int $count = VCNT$ = CustomNode.VCNT$() + 52;
            VOFF$xOffset = $count - 52;
            VOFF$yOffset = $count - 51;
            VOFF$frame = $count - 50;
            VOFF$_$g2 = $count - 49;
            VOFF$_$h2 = $count - 48;
            VOFF$gameEnds = $count - 47;
            VOFF$LevelView$grb = $count - 46;
            VOFF$LevelView$room = $count - 45;
            VOFF$LevelView$imp = $count - 44;
            VOFF$LevelView$control = $count - 43;
            VOFF$clouds = $count - 42;
            VOFF$LevelView$treetops = $count - 41;
            VOFF$LevelView$torchLights = $count - 40;
            VOFF$LevelView$items = $count - 39;
            VOFF$hud = $count - 38;
            VOFF$LevelView$gateWatcher = $count - 37;
            VOFF$LevelView$layers = $count - 36;
            VOFF$LevelView$$xOffset$ol$0 = $count - 35;
            VOFF$LevelView$$yOffset$ol$1 = $count - 34;
            VOFF$LevelView$$xOffset$ol$2 = $count - 33;
            VOFF$LevelView$$yOffset$ol$3 = $count - 32;
            VOFF$LevelView$$frame$ol$4 = $count - 31;
            VOFF$LevelView$$frame$ol$5 = $count - 30;
            VOFF$LevelView$$xOffset$ol$6 = $count - 29;
            VOFF$LevelView$$yOffset$ol$7 = $count - 28;
            VOFF$LevelView$$xOffset$ol$8 = $count - 27;
            VOFF$LevelView$$yOffset$ol$9 = $count - 26;
            VOFF$LevelView$$frame$ol$10 = $count - 25;
            VOFF$LevelView$$xOffset$ol$11 = $count - 24;
            VOFF$LevelView$$yOffset$ol$12 = $count - 23;
            VOFF$LevelView$$imp$ol$13 = $count - 22;
            VOFF$LevelView$$frame$ol$14 = $count - 21;
            VOFF$LevelView$$xOffset$ol$15 = $count - 20;
            VOFF$LevelView$$yOffset$ol$16 = $count - 19;
            VOFF$LevelView$$imp$ol$17 = $count - 18;
            VOFF$LevelView$$imp$ol$18 = $count - 17;
            VOFF$LevelView$$frame$ol$19 = $count - 16;
            // Positions minus 15 to minus 10 stay without a var here, which matches the missing
            // cases in varChangeBits$.
            VOFF$_$N2 = $count - 9;
            VOFF$_$O2 = $count - 8;
            VOFF$_$P2 = $count - 7;
            VOFF$_$Q2 = $count - 6;
            VOFF$_$R2 = $count - 5;
            VOFF$_$S2 = $count - 4;
            VOFF$_$T2 = $count - 3;
            VOFF$LevelView$$content$ol$21 = $count - 1;
        }
        return VCNT$;
    }

    public int count$() {
        // Instance form of the static count. The imp and status literal loops in applyDefaults$
        // call it to know how many slots to walk.
        return VCNT$();
    }

    /**
     * CustomNode's dependencies come first, then Offset's, then the view's one.
     */
    public static int DCNT$() {
        // The layout is built once. CustomNode's dependencies come first, then Offset's, then this
        // view's one.
        if (DCNT$ == -1) {
            DCNT$torvonix$Offset = CustomNode.DCNT$();
            // For example, with CustomNode at 10 and Offset at 2, Offset owns 10 and 11, the
            // control's enemies dependency is 12, and DCNT$ becomes 13.
            int $count = DCNT$ = DCNT$torvonix$Offset + Offset.DCNT$() + 1;
            // update$ meets this number as DCNT$ minus 1 and handles it before testing Offset's
            // range.
            DEP$control$_$enemies = $count - 1;
        }
        return DCNT$;
    }

    public int DCNT$torvonix$Offset() {
        return DCNT$torvonix$Offset;
    }

    /**
     * FCNT$ + 0 is loadNextRoom, after CustomNode's and Offset's functions.
     */
    public static int FCNT$() {
        if (FCNT$ == -1) {
            // Offset's functions start right after CustomNode's.
            FCNT$torvonix$Offset = CustomNode.FCNT$();
            FCNT$ = FCNT$torvonix$Offset + Offset.FCNT$();
        }
        // The stored field stops before this view's own function, so FCNT$ itself is the number of
        // loadNextRoom. For example, with CustomNode at 5 and Offset at 0 the field is 5,
        // loadNextRoom is number 5, and the method returns 6.
        return FCNT$ + 1;
    }

    public int FCNT$torvonix$Offset() {
        return FCNT$torvonix$Offset;
    }

    @Override
    public void initVars$() {
        // Offset's vars are set up after CustomNode's, matching the slot order in which xOffset
        // and yOffset follow CustomNode's slots.
        super.initVars$();
        Offset.initVars$(this);
    }

    public int get$xOffset() {
        // Reading goes through Offset's static code, which reaches this instance's field through
        // getMixin$xOffset.
        return Offset.get$xOffset(this);
    }

    public int set$xOffset(int varNewValue$) {
        // Writing also goes through Offset. invalidate$xOffset below, once reached, clears the
        // helper caches that hold xOffset.
        return Offset.set$xOffset(this, varNewValue$);
    }

    // The helpers that read xOffset are invalidated with it.
    public void invalidate$xOffset(int phase$) {
        int varState$ = VFLG$xOffset & 7;
        // Runs the helpers only when the current state bits are all contained in the phase's low
        // bits. From state 1, a 97 pass (low bits 1) qualifies; a 94 pass (low bits 6) qualifies
        // from state 6. In any other state only Offset is told.
        if ((varState$ & phase$) == varState$) {
            Offset.invalidate$xOffset(this, phase$);
            // Removing 0x22 turns 97 into 65 and 94 into 92. Those are the phases the helpers and
            // their dependents receive.
            phase$ &= ~0x22;
            // Helpers 0, 2, 6, 8, 11 and 15 hold xOffset for the builder, the imp, the clouds, the
            // treetops, the lights and the items layer. A helper missing from this list would keep
            // a stale offset.
            invalidate$LevelView$$xOffset$ol$0(phase$);
            invalidate$LevelView$$xOffset$ol$2(phase$);
            invalidate$LevelView$$xOffset$ol$6(phase$);
            invalidate$LevelView$$xOffset$ol$8(phase$);
            invalidate$LevelView$$xOffset$ol$11(phase$);
            invalidate$LevelView$$xOffset$ol$15(phase$);
        } else {
            // With no state match the helper caches are left as they are.
            Offset.invalidate$xOffset(this, phase$);
        }
    }

    public void onReplace$xOffset(int varOldValue$, int varNewValue$) {
        // The change hook belongs to Offset; nothing is added here.
        Offset.onReplace$xOffset(this, varOldValue$, varNewValue$);
    }

    /**
     * Raw read with no flag check. Offset's code uses it to get at the field behind the get$ and
     * set$ logic.
     */
    public int getMixin$xOffset() {
        return $xOffset;
    }

    public int getVOFF$xOffset() {
        return VOFF$xOffset;
    }

    /**
     * Raw write that bypasses invalidation. Only Offset's code or a getter that has already
     * handled the flags should call it.
     */
    public int setMixin$xOffset(int varNewValue$) {
        return $xOffset = varNewValue$;
    }

    public int get$yOffset() {
        return Offset.get$yOffset(this);
    }

    public int set$yOffset(int varNewValue$) {
        return Offset.set$yOffset(this, varNewValue$);
    }

    public void invalidate$yOffset(int phase$) {
        int varState$ = VFLG$yOffset & 7;
        // Same containment test as xOffset.
        if ((varState$ & phase$) == varState$) {
            Offset.invalidate$yOffset(this, phase$);
            phase$ &= ~0x22;
            // Helpers 1, 3, 7, 9, 12 and 16 hold yOffset for the builder, the imp, the clouds, the
            // treetops, the lights and the items layer.
            invalidate$LevelView$$yOffset$ol$1(phase$);
            invalidate$LevelView$$yOffset$ol$3(phase$);
            invalidate$LevelView$$yOffset$ol$7(phase$);
            invalidate$LevelView$$yOffset$ol$9(phase$);
            invalidate$LevelView$$yOffset$ol$12(phase$);
            invalidate$LevelView$$yOffset$ol$16(phase$);
        } else {
            // With no state match only Offset hears of the change.
            Offset.invalidate$yOffset(this, phase$);
        }
    }

    public void onReplace$yOffset(int varOldValue$, int varNewValue$) {
        Offset.onReplace$yOffset(this, varOldValue$, varNewValue$);
    }

    public int getMixin$yOffset() {
        return $yOffset;
    }

    public int getVOFF$yOffset() {
        return VOFF$yOffset;
    }

    public int setMixin$yOffset(int varNewValue$) {
        return $yOffset = varNewValue$;
    }

    public int get$frame() {
        // frame is never bound in this class, so the getter returns the field with no recompute
        // path.
        return $frame;
    }

    public int set$frame(int varNewValue$) {
        // restrictSet$ is consulted only when 0x200 is set in the word. The starting word 65 lacks
        // that bit.
        if ((VFLG$frame & 0x200) != 0) {
            restrictSet$(VFLG$frame);
        }
        int varOldValue$ = $frame;
        int varFlags$ = VFLG$frame;
        // 0x18 is set before anything else. A second set$frame that re-enters during the
        // invalidations sees 0x10 and skips its body if its value is unchanged.
        VFLG$frame |= 0x18;
        // Proceeds on a real change, or when 0x10 was clear in the word saved on entry. The first
        // set after construction can therefore re-run centerOnImp with an unchanged value.
        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
            // The 97 pass marks frame and its helpers before the field changes. invalidate$frame
            // moves the state to 6 and hands phase 65 to the helpers.
            invalidate$frame(97);
            $frame = varNewValue$;
            // The 94 pass runs after the store. It moves the state to 5, hands phase 92 to the
            // helpers and reads frame because 0x40 is set.
            invalidate$frame(94);
            // onReplace$frame runs after both passes, so the layers' frame helpers are already
            // marked when centerOnImp changes the offsets.
            onReplace$frame(varOldValue$, varNewValue$);
        }
        // Ends in state 1 with the other bits kept. With the starting word 65 this gives 89.
        VFLG$frame = (short) (VFLG$frame & ~7 | 1);
        return $frame;
    }

    // The frame helpers are invalidated with frame. With 0x40 set, the trigger phase reads frame
    // at once, so onReplace$frame runs every frame.
    public void invalidate$frame(int phase$) {
        int varState$ = VFLG$frame & 7;
        if ((varState$ & phase$) == varState$) {
            // The new state is the phase shifted right by four: 97 gives 6, 94 gives 5, 65 gives 4
            // and 92 gives 5.
            VFLG$frame = (short) (VFLG$frame & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            // Outside dependents hear first; then the five frame helpers, for the status, clouds,
            // lights, items layer and gate watcher.
            notifyDependents$(VOFF$frame, phase$);
            invalidate$LevelView$$frame$ol$4(phase$);
            invalidate$LevelView$$frame$ol$5(phase$);
            invalidate$LevelView$$frame$ol$10(phase$);
            invalidate$LevelView$$frame$ol$14(phase$);
            invalidate$LevelView$$frame$ol$19(phase$);
            // Only the settle pass, which has bit 8 set (92 after masking), can trigger the read,
            // and only when 0x40 is in frame's word.
            if ((phase$ & 8) == 8 && (VFLG$frame & 0x40) == 64) {
                get$frame();
            }
        }
    }

    // Each frame the camera follows the imp.
    public void onReplace$frame(int varOldValue$, int varNewValue$) {
        centerOnImp();
    }

    public boolean get$gameEnds() {
        return $gameEnds;
    }

    public void invalidate$gameEnds(int phase$) {
        // Same containment test as frame. gameEnds has no helpers, so only outside dependents are
        // notified.
        int varState$ = VFLG$gameEnds & 7;
        if ((varState$ & phase$) == varState$) {
            VFLG$gameEnds = (short) (VFLG$gameEnds & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$gameEnds, phase$);
        }
    }

    public GameRoomBuilder get$LevelView$grb() {
        return $LevelView$grb;
    }

    public GameRoom get$LevelView$room() {
        return $LevelView$room;
    }

    public GameRoom set$LevelView$room(GameRoom varNewValue$) {
        if ((VFLG$LevelView$room & 0x200) != 0) {
            restrictSet$(VFLG$LevelView$room);
        }
        GameRoom varOldValue$ = $LevelView$room;
        int varFlags$ = VFLG$LevelView$room;
        VFLG$LevelView$room |= 0x18;
        // The room is compared by reference. Setting the same GameRoom object again changes
        // nothing once 0x10 has been set by an earlier set.
        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
            invalidate$LevelView$room(97);
            $LevelView$room = varNewValue$;
            // No helper reads the room. invalidate$LevelView$room only reaches dependents and the
            // content, and centerOnImp picks up the new size at the next frame change.
            invalidate$LevelView$room(94);
        }
        // State 1 is restored whether or not the value changed.
        VFLG$LevelView$room = (short) (VFLG$LevelView$room & ~7 | 1);
        return $LevelView$room;
    }

    public void invalidate$LevelView$room(int phase$) {
        int varState$ = VFLG$LevelView$room & 7;
        if ((varState$ & phase$) == varState$) {
            VFLG$LevelView$room = (short) (VFLG$LevelView$room & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$LevelView$room, phase$);
            // The room is one element of the content, so the whole sequence is reported as
            // replaced.
            invalidate$LevelView$$content$ol$21(phase$);
        }
    }

    public Imp get$LevelView$imp() {
        return $LevelView$imp;
    }

    public void invalidate$LevelView$imp(int phase$) {
        int varState$ = VFLG$LevelView$imp & 7;
        if ((varState$ & phase$) == varState$) {
            VFLG$LevelView$imp = (short) (VFLG$LevelView$imp & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$LevelView$imp, phase$);
            // Helpers 13 and 18 hand the view's imp to the items layer and the gate watcher.
            // Helper 17 is not listed here because it reads the control's imp.
            invalidate$LevelView$$imp$ol$13(phase$);
            invalidate$LevelView$$imp$ol$18(phase$);
            // The imp is also a content element.
            invalidate$LevelView$$content$ol$21(phase$);
        }
    }

    public Control get$LevelView$control() {
        return $LevelView$control;
    }

    public Control set$LevelView$control(Control varNewValue$) {
        if ((VFLG$LevelView$control & 0x200) != 0) {
            restrictSet$(VFLG$LevelView$control);
        }
        Control varOldValue$ = $LevelView$control;
        int varFlags$ = VFLG$LevelView$control;
        VFLG$LevelView$control |= 0x18;
        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
            invalidate$LevelView$control(97);
            $LevelView$control = varNewValue$;
            invalidate$LevelView$control(94);
            // The change hook runs only on a real change or a first set, and after both passes, so
            // update$ compares against the new control as soon as enemies change.
            onReplace$LevelView$control(varOldValue$, varNewValue$);
        }
        VFLG$LevelView$control = (short) (VFLG$LevelView$control & ~7 | 1);
        return $LevelView$control;
    }

    public void invalidate$LevelView$control(int phase$) {
        // Same containment test as the other vars; the state moves to phase shifted right by four.
        int varState$ = VFLG$LevelView$control & 7;
        if ((varState$ & phase$) == varState$) {
            VFLG$LevelView$control = (short) (VFLG$LevelView$control & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$LevelView$control, phase$);
            // Helper 17 reads the control's imp for the HUD, so it is marked together with the
            // control.
            invalidate$LevelView$$imp$ol$17(phase$);
            // The enemies count and elements come from the control, so the whole content is
            // reported replaced.
            invalidate$LevelView$$content$ol$21(phase$);
        }
    }

    public void onReplace$LevelView$control(Control varOldValue$, Control varNewValue$) {
        // Removes the dependency on the old control's enemies and adds one on the new control's
        // enemies under the same number. Either side may be null, so setting the first control or
        // clearing it passes through here as well.
        FXBase.switchDependence$(this, varOldValue$, Control.VOFF$enemies, varNewValue$, Control.VOFF$enemies,
                DEP$control$_$enemies);
    }

    private CloudLayer get$clouds() {
        return $clouds;
    }

    private void invalidate$clouds(int phase$) {
        // Same containment test. clouds has no helper, only its content position.
        int varState$ = VFLG$clouds & 7;
        if ((varState$ & phase$) == varState$) {
            VFLG$clouds = (short) (VFLG$clouds & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$clouds, phase$);
            // Any new clouds layer is reported as a full content replacement.
            invalidate$LevelView$$content$ol$21(phase$);
        }
    }

    public TreetopLayer get$LevelView$treetops() {
        return $LevelView$treetops;
    }

    public void invalidate$LevelView$treetops(int phase$) {
        // Treetops changes reach dependents and the content directly; get$_$D2 is only a read
        // path.
        int varState$ = VFLG$LevelView$treetops & 7;
        if ((varState$ & phase$) == varState$) {
            VFLG$LevelView$treetops = (short) (VFLG$LevelView$treetops & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$LevelView$treetops, phase$);
            invalidate$LevelView$$content$ol$21(phase$);
        }
    }

    public LightLayer get$LevelView$torchLights() {
        return $LevelView$torchLights;
    }

    public void invalidate$LevelView$torchLights(int phase$) {
        // Torch lights are handled like the clouds: dependents first, then a full content
        // replacement.
        int varState$ = VFLG$LevelView$torchLights & 7;
        if ((varState$ & phase$) == varState$) {
            VFLG$LevelView$torchLights = (short) (VFLG$LevelView$torchLights & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$LevelView$torchLights, phase$);
            invalidate$LevelView$$content$ol$21(phase$);
        }
    }

    public ItemLayer get$LevelView$items() {
        return $LevelView$items;
    }

    public void invalidate$LevelView$items(int phase$) {
        // The items layer is the only part with its own range tracking.
        int varState$ = VFLG$LevelView$items & 7;
        if ((varState$ & phase$) == varState$) {
            VFLG$LevelView$items = (short) (VFLG$LevelView$items & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$LevelView$items, phase$);
            // Unlike the other parts, the change goes to invalidate$_$B2, which reports a range at
            // position 0 instead of replacing the whole sequence.
            invalidate$_$B2(phase$);
        }
    }

    private HUDLayer get$hud() {
        return $hud;
    }

    private void invalidate$hud(int phase$) {
        // The HUD is handled like the clouds and lights.
        int varState$ = VFLG$hud & 7;
        if ((varState$ & phase$) == varState$) {
            VFLG$hud = (short) (VFLG$hud & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$hud, phase$);
            invalidate$LevelView$$content$ol$21(phase$);
        }
    }

    public GateWatcherLayer get$LevelView$gateWatcher() {
        return $LevelView$gateWatcher;
    }

    public void invalidate$LevelView$gateWatcher(int phase$) {
        int varState$ = VFLG$LevelView$gateWatcher & 7;
        // Only outside dependents hear of a change. The gate watcher is not part of the content,
        // so the Group is not told.
        if ((varState$ & phase$) == varState$) {
            VFLG$LevelView$gateWatcher = (short) (VFLG$LevelView$gateWatcher & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$LevelView$gateWatcher, phase$);
        }
    }

    public Group get$LevelView$layers() {
        return $LevelView$layers;
    }

    public void invalidate$LevelView$layers(int phase$) {
        int varState$ = VFLG$LevelView$layers & 7;
        if ((varState$ & phase$) == varState$) {
            // The layers Group is what create() returns; only outside dependents are told when it
            // changes.
            VFLG$LevelView$layers = (short) (VFLG$LevelView$layers & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$LevelView$layers, phase$);
        }
    }

    @Override
    public boolean update$(FXObject instance$, int depNum$, int startPos$, int endPos$, int newLength$, int phase$) {
        // The view's own dependency is DCNT$ minus 1, the control's enemies. Numbers below that
        // are sorted between Offset and CustomNode in the default branch.
        switch (depNum$ - DCNT$) {
            case -1:
                // Only the current control counts. A notification from a control that has since
                // been replaced falls to the false return.
                if (instance$ == $LevelView$control) {
                    // An enemies change moves every part after it, so the whole content is
                    // reported as replaced with the phase as received.
                    invalidate$LevelView$$content$ol$21(phase$);
                    return true;
                }
                break;
            default:
                // Numbers from Offset's start up to, but not including, the view's own number
                // belong to the mixin.
                if (depNum$ >= DCNT$torvonix$Offset) {
                    return Offset.update$(this, instance$, depNum$, startPos$, endPos$, newLength$, phase$);
                }
                return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
        }
        // Reached only when the enemies notification came from an object other than the current
        // control.
        return false;
    }

    @Override
    public Object invoke$(int number$, Object arg1$, Object arg2$, Object[] args$) {
        // The view's own function is number FCNT$, so difference 0 is loadNextRoom. The arguments
        // are not read.
        switch (number$ - FCNT$) {
            // loadNextRoom(direction), the gate watcher's callback. No rule names the room that lies
            // in a direction, so the room with the current ID is loaded.
            case 0:
                // The previous room's loader stops following the view's frame, so its Control no
                // longer moves the imp or the previous room's blobs.
                FXBase.switchDependence$(roomLoader$, this, VOFF$frame, null, VOFF$frame, LevelView$1Local$136.DEP$$_$frame);
                // GameRoomBuilder.load adds to the builder's sequences, so each room gets a new
                // builder, built by case -46 with its offsets bound to the view's.
                VFLG$LevelView$grb = (short) (VFLG$LevelView$grb & ~0x38 | 8);
                // applyDefaults$ finds the 0x38 bits set to 8 and runs case -46, which builds a
                // new GameRoomBuilder$ObjLit$32 and assigns it to grb.
                applyDefaults$(VOFF$LevelView$grb);
                // The ID is read from the room as it stands before the new loader runs. With no
                // room set, an empty string is passed.
                roomLoader$ = new LevelView$1Local$136(this, get$LevelView$room() != null ? get$LevelView$room().get$ID() : "");
                // Started the same way userInit$ starts the first loader. roomLoader$ now refers
                // to the new loader, so the next call unhooks this one.
                roomLoader$.doit$$135();
                // The callback returns nothing useful to the gate watcher.
                return null;
            default:
                // Numbers at or above Offset's start that are not this view's own go to the mixin.
                // Lower numbers belong to CustomNode.
                if (number$ >= FCNT$torvonix$Offset) {
                    return Offset.invoke$(this, number$, arg1$, arg2$, args$);
                }
                return super.invoke$(number$, arg1$, arg2$, args$);
        }
    }

    @Override
    public Object get$(int varNum$) {
        // Differences with no case, such as -49, -48, -15 to -2 and anything below -52, fall
        // through to CustomNode.
        switch (varNum$ - VCNT$) {
            case -52:
                return get$xOffset();
            case -51:
                return get$yOffset();
            case -50:
                return get$frame();
            // Slots -49 and -48 have no entry here, so reading them by number goes to CustomNode.
            case -47:
                return get$gameEnds();
            case -46:
                return get$LevelView$grb();
            case -45:
                return get$LevelView$room();
            case -44:
                return get$LevelView$imp();
            case -43:
                return get$LevelView$control();
            case -42:
                return get$clouds();
            case -41:
                return get$LevelView$treetops();
            case -40:
                return get$LevelView$torchLights();
            case -39:
                return get$LevelView$items();
            case -38:
                return get$hud();
            case -37:
                return get$LevelView$gateWatcher();
            case -36:
                return get$LevelView$layers();
            case -35:
                return get$LevelView$$xOffset$ol$0();
            case -34:
                return get$LevelView$$yOffset$ol$1();
            case -33:
                return get$LevelView$$xOffset$ol$2();
            case -32:
                return get$LevelView$$yOffset$ol$3();
            case -31:
                return get$LevelView$$frame$ol$4();
            case -30:
                return get$LevelView$$frame$ol$5();
            case -29:
                return get$LevelView$$xOffset$ol$6();
            case -28:
                return get$LevelView$$yOffset$ol$7();
            case -27:
                return get$LevelView$$xOffset$ol$8();
            case -26:
                return get$LevelView$$yOffset$ol$9();
            case -25:
                return get$LevelView$$frame$ol$10();
            case -24:
                return get$LevelView$$xOffset$ol$11();
            case -23:
                return get$LevelView$$yOffset$ol$12();
            case -22:
                return get$LevelView$$imp$ol$13();
            case -21:
                return get$LevelView$$frame$ol$14();
            case -20:
                return get$LevelView$$xOffset$ol$15();
            case -19:
                return get$LevelView$$yOffset$ol$16();
            case -18:
                return get$LevelView$$imp$ol$17();
            case -17:
                return get$LevelView$$imp$ol$18();
            case -16:
                return get$LevelView$$frame$ol$19();
            // The content is returned as the sequence from its getter, which builds the
            // SequenceRef on first use.
            case -1:
                return get$LevelView$$content$ol$21();
            default:
                return super.get$(varNum$);
        }
    }

    @Override
    public void set$(int varNum$, Object object$) {
        // Only xOffset, yOffset, frame, room and control can be written by slot number. The
        // layers, imp, builder and helpers are filled by applyDefaults$ or their getters.
        switch (varNum$ - VCNT$) {
            case -52:
                // Util.objectToInt unwraps the boxed value before the typed setter runs, so
                // invalidation and onReplace follow as for a direct call.
                set$xOffset(Util.objectToInt(object$));
                return;
            case -51:
                set$yOffset(Util.objectToInt(object$));
                return;
            case -50:
                set$frame(Util.objectToInt(object$));
                return;
            case -45:
                // Casts without a check; an object of another type fails here with a
                // ClassCastException.
                set$LevelView$room((GameRoom) object$);
                return;
            case -43:
                set$LevelView$control((Control) object$);
                return;
            default:
                super.set$(varNum$, object$);
        }
    }

    @Override
    public void seq$(int varNum$, Object object$) {
        // Only the content slot accepts a whole sequence.
        switch (varNum$ - VCNT$) {
            case -1:
                // The field is replaced directly with no notification. The getter builds a
                // SequenceRef again only if the stored object is the shared empty sequence.
                $LevelView$$content$ol$21 = (Sequence) object$;
                return;
            default:
                super.seq$(varNum$, object$);
        }
    }

    @Override
    public Object elem$(int varNum$, int pos$) {
        // Element reads by slot number reach the content's elem$, which walks the parts in order.
        switch (varNum$ - VCNT$) {
            case -1:
                return elem$LevelView$$content$ol$21(pos$);
            default:
                return super.elem$(varNum$, pos$);
        }
    }

    @Override
    public int size$(int varNum$) {
        // Size reads reach the content's size$; the first such read also reports the sequence as
        // inserted.
        switch (varNum$ - VCNT$) {
            case -1:
                return size$LevelView$$content$ol$21();
            default:
                return super.size$(varNum$);
        }
    }

    @Override
    public void invalidate$(int varNum$, int startPos$, int endPos$, int newLength$, int phase$) {
        // Scalar slots ignore the positions. Only the content case forwards start, end and new
        // length.
        switch (varNum$ - VCNT$) {
            case -52:
                invalidate$xOffset(phase$);
                return;
            case -51:
                invalidate$yOffset(phase$);
                return;
            case -50:
                invalidate$frame(phase$);
                return;
            case -47:
                invalidate$gameEnds(phase$);
                return;
            case -45:
                invalidate$LevelView$room(phase$);
                return;
            case -44:
                invalidate$LevelView$imp(phase$);
                return;
            case -43:
                invalidate$LevelView$control(phase$);
                return;
            case -42:
                invalidate$clouds(phase$);
                return;
            case -41:
                invalidate$LevelView$treetops(phase$);
                return;
            case -40:
                invalidate$LevelView$torchLights(phase$);
                return;
            case -39:
                invalidate$LevelView$items(phase$);
                return;
            case -38:
                invalidate$hud(phase$);
                return;
            case -37:
                invalidate$LevelView$gateWatcher(phase$);
                return;
            case -36:
                invalidate$LevelView$layers(phase$);
                return;
            case -35:
                invalidate$LevelView$$xOffset$ol$0(phase$);
                return;
            case -34:
                invalidate$LevelView$$yOffset$ol$1(phase$);
                return;
            case -33:
                invalidate$LevelView$$xOffset$ol$2(phase$);
                return;
            case -32:
                invalidate$LevelView$$yOffset$ol$3(phase$);
                return;
            case -31:
                invalidate$LevelView$$frame$ol$4(phase$);
                return;
            case -30:
                invalidate$LevelView$$frame$ol$5(phase$);
                return;
            case -29:
                invalidate$LevelView$$xOffset$ol$6(phase$);
                return;
            case -28:
                invalidate$LevelView$$yOffset$ol$7(phase$);
                return;
            case -27:
                invalidate$LevelView$$xOffset$ol$8(phase$);
                return;
            case -26:
                invalidate$LevelView$$yOffset$ol$9(phase$);
                return;
            case -25:
                invalidate$LevelView$$frame$ol$10(phase$);
                return;
            case -24:
                invalidate$LevelView$$xOffset$ol$11(phase$);
                return;
            case -23:
                invalidate$LevelView$$yOffset$ol$12(phase$);
                return;
            case -22:
                invalidate$LevelView$$imp$ol$13(phase$);
                return;
            case -21:
                invalidate$LevelView$$frame$ol$14(phase$);
                return;
            case -20:
                invalidate$LevelView$$xOffset$ol$15(phase$);
                return;
            case -19:
                invalidate$LevelView$$yOffset$ol$16(phase$);
                return;
            case -18:
                invalidate$LevelView$$imp$ol$17(phase$);
                return;
            case -17:
                invalidate$LevelView$$imp$ol$18(phase$);
                return;
            case -16:
                invalidate$LevelView$$frame$ol$19(phase$);
                return;
            case -1:
                // The positional form passes the range to dependents unchanged, and only once 0x10
                // is set in the content word.
                invalidate$LevelView$$content$ol$21(startPos$, endPos$, newLength$, phase$);
                return;
            default:
                super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
        }
    }

    // The view shows its layers Group.
    @Public
    @Override
    public Node create() {
        // Returns whatever case -36 stored. If create runs before that default has been applied,
        // the field is still null.
        return get$LevelView$layers();
    }

    public static short[] GETMAP$Imp$ObjLit$34() {
        // Static getters for the init maps. The literal loops in applyDefaults$ read the maps
        // through these after the matching class has been instantiated.
        return MAP$Imp$ObjLit$34;
    }

    public static short[] GETMAP$Status$ObjLit$33() {
        return MAP$Status$ObjLit$33;
    }

    public static short[] GETMAP$GameRoom$ObjLit$42() {
        return MAP$GameRoom$ObjLit$42;
    }

    public static short[] GETMAP$Control$ObjLit$43() {
        return MAP$Control$ObjLit$43;
    }

    @Override
    public void applyDefaults$(int varNum$) {
        // Cloud layer subclass whose frame, xOffset and yOffset follow helpers 5, 6 and 7 of the
        // enclosing view. It has the same shape as CloudLayer$ObjLit$35 in case -42.
        @ScriptPrivate
        final class CloudLayer$ObjLit$39 extends torvonix.layers.CloudLayer implements FXObject {
            private static int DCNT$ = -1;
            /**
             * Three dependency numbers past CloudLayer's own, assigned by DCNT$ below and matched
             * by update$.
             */
            public static int DEP$$_$$xOffset$ol$6;
            public static int DEP$$_$$frame$ol$5;
            public static int DEP$$_$$yOffset$ol$7;

            @Override
            public int get$frame() {
                // With 0x18 clear, the read only records 0x400 and returns the stored value.
                // applyDefaults$ later sees that bit and reads again.
                if ((VFLG$frame & 0x18) == 0) {
                    VFLG$frame |= 0x400;
                } else if ((VFLG$frame & 0x104) == 260) {
                    int varFlags$ = VFLG$frame;
                    // 0x18 is cleared during the read. A re-entrant get$frame then takes the first
                    // branch instead of recursing.
                    VFLG$frame = (short) (VFLG$frame & ~0x18 | 0);
                    int varNewValue$;
                    try {
                        // The value comes from the enclosing view's helper 5, which caches its
                        // frame.
                        varNewValue$ = LevelView.this.get$LevelView$$frame$ol$5();
                    } catch (RuntimeException ex) {
                        // A failing read is reported to ErrorHandler, and 0 stands in as the new
                        // value.
                        ErrorHandler.bindException(ex);
                        varNewValue$ = 0;
                    }
                    VFLG$frame |= 0x200;
                    // If bits 1 and 4 of the state read 4, meaning an invalidate with 65 or 97
                    // left it at 4 or 6 during the read, the saved word is restored and the value
                    // is returned without being stored, so the next read computes again.
                    if ((VFLG$frame & 5) == 4) {
                        VFLG$frame = (short) varFlags$;
                        return varNewValue$;
                    }
                    int varOldValue$ = $frame;
                    // 0x19 writes state 1 and sets 0x18 again, so the next read returns the stored
                    // value until another invalidate sets bit 4.
                    VFLG$frame = (short) (VFLG$frame & ~7 | 0x19);
                    // onReplace$frame runs on a change, or when 0x10 was clear before the read.
                    // The first bound read therefore fires it even when the value is unchanged.
                    if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                        $frame = varNewValue$;
                        onReplace$frame(varOldValue$, varNewValue$);
                    }
                }
                return $frame;
            }

            @Override
            public int set$frame(int varNewValue$) {
                // Unlike the view's own setters, this calls restrictSet$ on every write, whatever
                // the flags say.
                restrictSet$(VFLG$frame);
                VFLG$frame |= 0x200;
                int varOldValue$ = $frame;
                int varFlags$ = VFLG$frame;
                VFLG$frame |= 0x18;
                if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                    // Same two-pass pattern as the view's set$frame: a 97 pass before the store
                    // and a 94 pass after it.
                    invalidate$frame(97);
                    $frame = varNewValue$;
                    invalidate$frame(94);
                    onReplace$frame(varOldValue$, varNewValue$);
                }
                VFLG$frame = (short) (VFLG$frame & ~7 | 1);
                return $frame;
            }

            @Override
            public int get$xOffset() {
                // Same scheme as frame, but the stored value lives in the mixin field, reached
                // through getMixin$xOffset and setMixin$xOffset.
                if ((VFLG$xOffset & 0x18) == 0) {
                    VFLG$xOffset |= 0x400;
                } else if ((VFLG$xOffset & 0x104) == 260) {
                    int varFlags$ = VFLG$xOffset;
                    VFLG$xOffset = (short) (VFLG$xOffset & ~0x18 | 0);
                    int varNewValue$;
                    try {
                        // Reads helper 6 of the view, which caches xOffset for the clouds.
                        varNewValue$ = LevelView.this.get$LevelView$$xOffset$ol$6();
                    } catch (RuntimeException ex) {
                        ErrorHandler.bindException(ex);
                        varNewValue$ = 0;
                    }
                    VFLG$xOffset |= 0x200;
                    if ((VFLG$xOffset & 5) == 4) {
                        VFLG$xOffset = (short) varFlags$;
                        return varNewValue$;
                    }
                    // The old value is read through the mixin accessor, since CloudLayer keeps
                    // xOffset in Offset's storage.
                    int varOldValue$ = getMixin$xOffset();
                    VFLG$xOffset = (short) (VFLG$xOffset & ~7 | 0x19);
                    if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                        setMixin$xOffset(varNewValue$);
                        onReplace$xOffset(varOldValue$, varNewValue$);
                    }
                }
                return getMixin$xOffset();
            }

            @Override
            public int set$xOffset(int varNewValue$) {
                // restrictSet$ runs on every write, and 0x200 is set before the old value is read.
                restrictSet$(VFLG$xOffset);
                VFLG$xOffset |= 0x200;
                int varOldValue$ = getMixin$xOffset();
                int varFlags$ = VFLG$xOffset;
                VFLG$xOffset |= 0x18;
                if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                    invalidate$xOffset(97);
                    setMixin$xOffset(varNewValue$);
                    invalidate$xOffset(94);
                    onReplace$xOffset(varOldValue$, varNewValue$);
                }
                VFLG$xOffset = (short) (VFLG$xOffset & ~7 | 1);
                return getMixin$xOffset();
            }

            @Override
            public void invalidate$xOffset(int phase$) {
                int varState$ = VFLG$xOffset & 7;
                // Runs the layer's own invalidation only when the state fits inside the phase, the
                // same containment test the view uses.
                boolean wasInvalid$ = (varState$ & phase$) == varState$;
                if (wasInvalid$) {
                    super.invalidate$xOffset(phase$);
                    phase$ &= ~0x22;
                }
            }

            @Override
            public int get$yOffset() {
                if ((VFLG$yOffset & 0x18) == 0) {
                    VFLG$yOffset |= 0x400;
                } else if ((VFLG$yOffset & 0x104) == 260) {
                    int varFlags$ = VFLG$yOffset;
                    VFLG$yOffset = (short) (VFLG$yOffset & ~0x18 | 0);
                    int varNewValue$;
                    try {
                        // Reads helper 7 of the view, the clouds' yOffset.
                        varNewValue$ = LevelView.this.get$LevelView$$yOffset$ol$7();
                    } catch (RuntimeException ex) {
                        ErrorHandler.bindException(ex);
                        varNewValue$ = 0;
                    }
                    VFLG$yOffset |= 0x200;
                    if ((VFLG$yOffset & 5) == 4) {
                        VFLG$yOffset = (short) varFlags$;
                        return varNewValue$;
                    }
                    int varOldValue$ = getMixin$yOffset();
                    VFLG$yOffset = (short) (VFLG$yOffset & ~7 | 0x19);
                    if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                        setMixin$yOffset(varNewValue$);
                        onReplace$yOffset(varOldValue$, varNewValue$);
                    }
                }
                return getMixin$yOffset();
            }

            @Override
            public int set$yOffset(int varNewValue$) {
                restrictSet$(VFLG$yOffset);
                VFLG$yOffset |= 0x200;
                int varOldValue$ = getMixin$yOffset();
                int varFlags$ = VFLG$yOffset;
                VFLG$yOffset |= 0x18;
                if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                    invalidate$yOffset(97);
                    setMixin$yOffset(varNewValue$);
                    invalidate$yOffset(94);
                    onReplace$yOffset(varOldValue$, varNewValue$);
                }
                VFLG$yOffset = (short) (VFLG$yOffset & ~7 | 1);
                return getMixin$yOffset();
            }

            @Override
            public void invalidate$yOffset(int phase$) {
                int varState$ = VFLG$yOffset & 7;
                boolean wasInvalid$ = (varState$ & phase$) == varState$;
                if (wasInvalid$) {
                    super.invalidate$yOffset(phase$);
                    phase$ &= ~0x22;
                }
            }

            @Override
            public void applyDefaults$(int varNum$) {
                // The 0x38 bits must read 8 for the defaults to run. This is the same gate the
                // view's own applyDefaults$ uses.
                if (varTestBits$(varNum$, 56, 8)) {
                    // yOffset, xOffset and then frame are recognised. Any other slot gets
                    // CloudLayer's own default.
                    if (getVOFF$yOffset() == varNum$) {
                        // A 65 pass followed by a 92 pass. The first has bit 8 clear and the
                        // second has it set, the same pair the view sends to its own helpers.
                        invalidate$yOffset(65);
                        invalidate$yOffset(92);
                        // 0x400 is set by a get that ran before binding, and 0x40 can come through
                        // from CloudLayer's word. Either one makes the default read the value now.
                        if ((VFLG$yOffset & 0x440) != 0) {
                            get$yOffset();
                        }
                        return;
                    }
                    if (getVOFF$xOffset() == varNum$) {
                        invalidate$xOffset(65);
                        invalidate$xOffset(92);
                        if ((VFLG$xOffset & 0x440) != 0) {
                            get$xOffset();
                        }
                        return;
                    }
                    // frame's slot number is taken from Layer, since frame is declared there.
                    if (torvonix.layers.Layer.VOFF$frame == varNum$) {
                        invalidate$frame(65);
                        invalidate$frame(92);
                        if ((VFLG$frame & 0x440) != 0) {
                            get$frame();
                        }
                        return;
                    }
                    super.applyDefaults$(varNum$);
                }
            }

            @Override
            public void initVars$() {
                super.initVars$();
                // Registers on the view's helper slots 5, 6 and 7 under this class's own
                // dependency numbers. A notify from the view on those slots then reaches update$
                // below.
                FXBase.addDependent$(LevelView.this, LevelView.VOFF$LevelView$$frame$ol$5, this, DEP$$_$$frame$ol$5);
                FXBase.addDependent$(LevelView.this, LevelView.VOFF$LevelView$$xOffset$ol$6, this, DEP$$_$$xOffset$ol$6);
                FXBase.addDependent$(LevelView.this, LevelView.VOFF$LevelView$$yOffset$ol$7, this, DEP$$_$$yOffset$ol$7);
            }

            public static int DCNT$() {
                if (DCNT$ == -1) {
                    // CloudLayer's count plus three. frame is numbered count minus 3, xOffset
                    // minus 2 and yOffset minus 1, in the order update$ switches on.
                    int $count = DCNT$ = torvonix.layers.CloudLayer.DCNT$() + 3;
                    DEP$$_$$xOffset$ol$6 = $count - 2;
                    DEP$$_$$frame$ol$5 = $count - 3;
                    DEP$$_$$yOffset$ol$7 = $count - 1;
                }
                return DCNT$;
            }

            @Override
            public boolean update$(FXObject instance$, int depNum$, int startPos$, int endPos$, int newLength$,
                    int phase$) {
                switch (depNum$ - DCNT$) {
                    case -3:
                        // Accepts the notification only from the enclosing view. Another source
                        // with the same number falls through to false.
                        if (instance$ == LevelView.this) {
                            invalidate$frame(phase$);
                            return true;
                        }
                        break;
                    case -2:
                        if (instance$ == LevelView.this) {
                            invalidate$xOffset(phase$);
                            return true;
                        }
                        break;
                    case -1:
                        if (instance$ == LevelView.this) {
                            invalidate$yOffset(phase$);
                            return true;
                        }
                        break;
                    default:
                        // Numbers below this class's three belong to CloudLayer.
                        return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
                }
                return false;
            }

            public CloudLayer$ObjLit$39() {
                this(false);
                // The public constructor runs the dummy one and then initialize$ with false; the
                // dummy one is used with explicit calls where defaults are applied step by step.
                initialize$(false);
            }

            public CloudLayer$ObjLit$39(boolean dummy) {
                super(dummy);
                DCNT$();
                // Keeps only 0x40 from the inherited word and adds 0x301, so 0x100 and 0x200 are
                // set and 0x18 is clear. A read before defaults only records 0x400.
                VFLG$frame = (short) (VFLG$frame & 0x40 | 0x301);
                VFLG$xOffset = (short) (VFLG$xOffset & 0x40 | 0x301);
                VFLG$yOffset = (short) (VFLG$yOffset & 0x40 | 0x301);
            }
        }
        // Room builder subclass whose xOffset and yOffset follow helpers 0 and 1. It has the same
        // shape as GameRoomBuilder$ObjLit$32, which case -46 builds for each room.
        @ScriptPrivate
        final class GameRoomBuilder$ObjLit$36 extends GameRoomBuilder implements FXObject {
            private static int DCNT$ = -1;
            public static int DEP$$_$$yOffset$ol$1;
            public static int DEP$$_$$xOffset$ol$0;

            @Override
            public int get$xOffset() {
                // The same lazy bound read as in the layer classes, for the builder's xOffset.
                if ((VFLG$xOffset & 0x18) == 0) {
                    VFLG$xOffset |= 0x400;
                } else if ((VFLG$xOffset & 0x104) == 260) {
                    int varFlags$ = VFLG$xOffset;
                    VFLG$xOffset = (short) (VFLG$xOffset & ~0x18 | 0);
                    int varNewValue$;
                    try {
                        // Helper 0 is the view's cached xOffset for the builder.
                        varNewValue$ = LevelView.this.get$LevelView$$xOffset$ol$0();
                    } catch (RuntimeException ex) {
                        // A failing helper read leaves the builder at offset 0 and reports the
                        // exception.
                        ErrorHandler.bindException(ex);
                        varNewValue$ = 0;
                    }
                    VFLG$xOffset |= 0x200;
                    if ((VFLG$xOffset & 5) == 4) {
                        VFLG$xOffset = (short) varFlags$;
                        return varNewValue$;
                    }
                    int varOldValue$ = getMixin$xOffset();
                    VFLG$xOffset = (short) (VFLG$xOffset & ~7 | 0x19);
                    if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                        setMixin$xOffset(varNewValue$);
                        onReplace$xOffset(varOldValue$, varNewValue$);
                    }
                }
                return getMixin$xOffset();
            }

            @Override
            public int set$xOffset(int varNewValue$) {
                // Every write is passed to restrictSet$ first.
                restrictSet$(VFLG$xOffset);
                VFLG$xOffset |= 0x200;
                int varOldValue$ = getMixin$xOffset();
                int varFlags$ = VFLG$xOffset;
                VFLG$xOffset |= 0x18;
                if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                    invalidate$xOffset(97);
                    setMixin$xOffset(varNewValue$);
                    invalidate$xOffset(94);
                    onReplace$xOffset(varOldValue$, varNewValue$);
                }
                VFLG$xOffset = (short) (VFLG$xOffset & ~7 | 1);
                return getMixin$xOffset();
            }

            @Override
            public void invalidate$xOffset(int phase$) {
                int varState$ = VFLG$xOffset & 7;
                boolean wasInvalid$ = (varState$ & phase$) == varState$;
                if (wasInvalid$) {
                    super.invalidate$xOffset(phase$);
                    phase$ &= ~0x22;
                }
            }

            @Override
            public int get$yOffset() {
                if ((VFLG$yOffset & 0x18) == 0) {
                    VFLG$yOffset |= 0x400;
                } else if ((VFLG$yOffset & 0x104) == 260) {
                    int varFlags$ = VFLG$yOffset;
                    VFLG$yOffset = (short) (VFLG$yOffset & ~0x18 | 0);
                    int varNewValue$;
                    try {
                        // Helper 1 is the view's cached yOffset for the builder.
                        varNewValue$ = LevelView.this.get$LevelView$$yOffset$ol$1();
                    } catch (RuntimeException ex) {
                        ErrorHandler.bindException(ex);
                        varNewValue$ = 0;
                    }
                    VFLG$yOffset |= 0x200;
                    if ((VFLG$yOffset & 5) == 4) {
                        VFLG$yOffset = (short) varFlags$;
                        return varNewValue$;
                    }
                    int varOldValue$ = getMixin$yOffset();
                    VFLG$yOffset = (short) (VFLG$yOffset & ~7 | 0x19);
                    if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                        setMixin$yOffset(varNewValue$);
                        onReplace$yOffset(varOldValue$, varNewValue$);
                    }
                }
                return getMixin$yOffset();
            }

            @Override
            public int set$yOffset(int varNewValue$) {
                restrictSet$(VFLG$yOffset);
                VFLG$yOffset |= 0x200;
                int varOldValue$ = getMixin$yOffset();
                int varFlags$ = VFLG$yOffset;
                VFLG$yOffset |= 0x18;
                if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                    invalidate$yOffset(97);
                    setMixin$yOffset(varNewValue$);
                    invalidate$yOffset(94);
                    onReplace$yOffset(varOldValue$, varNewValue$);
                }
                VFLG$yOffset = (short) (VFLG$yOffset & ~7 | 1);
                return getMixin$yOffset();
            }

            @Override
            public void invalidate$yOffset(int phase$) {
                int varState$ = VFLG$yOffset & 7;
                boolean wasInvalid$ = (varState$ & phase$) == varState$;
                if (wasInvalid$) {
                    super.invalidate$yOffset(phase$);
                    phase$ &= ~0x22;
                }
            }

            @Override
            public void applyDefaults$(int varNum$) {
                // Only yOffset and xOffset are bound here. Any other slot takes GameRoomBuilder's
                // own default.
                if (varTestBits$(varNum$, 56, 8)) {
                    if (getVOFF$yOffset() == varNum$) {
                        invalidate$yOffset(65);
                        invalidate$yOffset(92);
                        if ((VFLG$yOffset & 0x440) != 0) {
                            get$yOffset();
                        }
                        return;
                    }
                    if (getVOFF$xOffset() == varNum$) {
                        invalidate$xOffset(65);
                        invalidate$xOffset(92);
                        if ((VFLG$xOffset & 0x440) != 0) {
                            get$xOffset();
                        }
                        return;
                    }
                    super.applyDefaults$(varNum$);
                }
            }

            @Override
            public void initVars$() {
                super.initVars$();
                // Registers on helpers 0 and 1 so the view's offset changes reach update$ below.
                FXBase.addDependent$(LevelView.this, LevelView.VOFF$LevelView$$xOffset$ol$0, this, DEP$$_$$xOffset$ol$0);
                FXBase.addDependent$(LevelView.this, LevelView.VOFF$LevelView$$yOffset$ol$1, this, DEP$$_$$yOffset$ol$1);
            }

            public static int DCNT$() {
                if (DCNT$ == -1) {
                    // The builder's count plus two: xOffset at minus 2, yOffset at minus 1.
                    int $count = DCNT$ = GameRoomBuilder.DCNT$() + 2;
                    DEP$$_$$yOffset$ol$1 = $count - 1;
                    DEP$$_$$xOffset$ol$0 = $count - 2;
                }
                return DCNT$;
            }

            @Override
            public boolean update$(FXObject instance$, int depNum$, int startPos$, int endPos$, int newLength$,
                    int phase$) {
                switch (depNum$ - DCNT$) {
                    case -2:
                        // The enclosing view is the only accepted source.
                        if (instance$ == LevelView.this) {
                            invalidate$xOffset(phase$);
                            return true;
                        }
                        break;
                    case -1:
                        if (instance$ == LevelView.this) {
                            invalidate$yOffset(phase$);
                            return true;
                        }
                        break;
                    default:
                        return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
                }
                return false;
            }

            public GameRoomBuilder$ObjLit$36() {
                this(false);
                initialize$(false);
            }

            public GameRoomBuilder$ObjLit$36(boolean dummy) {
                super(dummy);
                DCNT$();
                // The same constructor flags as the layer classes: 0x40 kept, 0x301 added.
                VFLG$xOffset = (short) (VFLG$xOffset & 0x40 | 0x301);
                VFLG$yOffset = (short) (VFLG$yOffset & 0x40 | 0x301);
            }
        }
        // Gate watcher subclass whose imp follows helper 18 and whose frame follows helper 19. It
        // has the same shape as GateWatcherLayer$ObjLit$40 in case -37.
        @ScriptPrivate
        final class GateWatcherLayer$ObjLit$44 extends torvonix.layers.GateWatcherLayer implements FXObject {
            private static int DCNT$ = -1;
            public static int DEP$$_$$frame$ol$19;
            public static int DEP$$_$$imp$ol$18;

            @Override
            public Imp get$imp() {
                // The imp is read lazily from the view's helper 18, with the same flag tests as
                // the offsets.
                if ((VFLG$imp & 0x18) == 0) {
                    VFLG$imp |= 0x400;
                } else if ((VFLG$imp & 0x104) == 260) {
                    int varFlags$ = VFLG$imp;
                    VFLG$imp = (short) (VFLG$imp & ~0x18 | 0);
                    Imp varNewValue$;
                    try {
                        varNewValue$ = LevelView.this.get$LevelView$$imp$ol$18();
                    } catch (RuntimeException ex) {
                        ErrorHandler.bindException(ex);
                        // A failing read leaves the imp null instead of 0.
                        varNewValue$ = null;
                    }
                    VFLG$imp |= 0x200;
                    if ((VFLG$imp & 5) == 4) {
                        VFLG$imp = (short) varFlags$;
                        return varNewValue$;
                    }
                    // Compared by reference; onReplace$imp fires only on a different object, or on
                    // the first bound read.
                    Imp varOldValue$ = $imp;
                    VFLG$imp = (short) (VFLG$imp & ~7 | 0x19);
                    if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                        $imp = varNewValue$;
                        onReplace$imp(varOldValue$, varNewValue$);
                    }
                }
                return $imp;
            }

            @Override
            public Imp set$imp(Imp varNewValue$) {
                // restrictSet$ runs on every write of the imp.
                restrictSet$(VFLG$imp);
                VFLG$imp |= 0x200;
                Imp varOldValue$ = $imp;
                int varFlags$ = VFLG$imp;
                VFLG$imp |= 0x18;
                if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                    invalidate$imp(97);
                    $imp = varNewValue$;
                    invalidate$imp(94);
                    onReplace$imp(varOldValue$, varNewValue$);
                }
                VFLG$imp = (short) (VFLG$imp & ~7 | 1);
                return $imp;
            }

            @Override
            public int get$frame() {
                if ((VFLG$frame & 0x18) == 0) {
                    VFLG$frame |= 0x400;
                } else if ((VFLG$frame & 0x104) == 260) {
                    int varFlags$ = VFLG$frame;
                    VFLG$frame = (short) (VFLG$frame & ~0x18 | 0);
                    int varNewValue$;
                    try {
                        // frame comes from the view's helper 19.
                        varNewValue$ = LevelView.this.get$LevelView$$frame$ol$19();
                    } catch (RuntimeException ex) {
                        ErrorHandler.bindException(ex);
                        varNewValue$ = 0;
                    }
                    VFLG$frame |= 0x200;
                    if ((VFLG$frame & 5) == 4) {
                        VFLG$frame = (short) varFlags$;
                        return varNewValue$;
                    }
                    int varOldValue$ = $frame;
                    VFLG$frame = (short) (VFLG$frame & ~7 | 0x19);
                    if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                        $frame = varNewValue$;
                        onReplace$frame(varOldValue$, varNewValue$);
                    }
                }
                return $frame;
            }

            @Override
            public int set$frame(int varNewValue$) {
                restrictSet$(VFLG$frame);
                VFLG$frame |= 0x200;
                int varOldValue$ = $frame;
                int varFlags$ = VFLG$frame;
                VFLG$frame |= 0x18;
                if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                    invalidate$frame(97);
                    $frame = varNewValue$;
                    invalidate$frame(94);
                    onReplace$frame(varOldValue$, varNewValue$);
                }
                VFLG$frame = (short) (VFLG$frame & ~7 | 1);
                return $frame;
            }

            @Override
            public void applyDefaults$(int varNum$) {
                if (varTestBits$(varNum$, 56, 8)) {
                    // frame's number is Layer's and imp's is GateWatcherLayer's. Other slots, such
                    // as loadNextRoom, take the superclass default here.
                    if (torvonix.layers.Layer.VOFF$frame == varNum$) {
                        invalidate$frame(65);
                        invalidate$frame(92);
                        if ((VFLG$frame & 0x440) != 0) {
                            get$frame();
                        }
                        return;
                    }
                    if (torvonix.layers.GateWatcherLayer.VOFF$imp == varNum$) {
                        invalidate$imp(65);
                        invalidate$imp(92);
                        if ((VFLG$imp & 0x440) != 0) {
                            get$imp();
                        }
                        return;
                    }
                    super.applyDefaults$(varNum$);
                }
            }

            @Override
            public void initVars$() {
                super.initVars$();
                // Registers on helpers 18 and 19 under this class's two dependency numbers.
                FXBase.addDependent$(LevelView.this, LevelView.VOFF$LevelView$$imp$ol$18, this, DEP$$_$$imp$ol$18);
                FXBase.addDependent$(LevelView.this, LevelView.VOFF$LevelView$$frame$ol$19, this, DEP$$_$$frame$ol$19);
            }

            public static int DCNT$() {
                if (DCNT$ == -1) {
                    // imp is count minus 2 and frame minus 1.
                    int $count = DCNT$ = torvonix.layers.GateWatcherLayer.DCNT$() + 2;
                    DEP$$_$$frame$ol$19 = $count - 1;
                    DEP$$_$$imp$ol$18 = $count - 2;
                }
                return DCNT$;
            }

            @Override
            public boolean update$(FXObject instance$, int depNum$, int startPos$, int endPos$, int newLength$,
                    int phase$) {
                switch (depNum$ - DCNT$) {
                    case -2:
                        // imp notifications are accepted only from the enclosing view.
                        if (instance$ == LevelView.this) {
                            invalidate$imp(phase$);
                            return true;
                        }
                        break;
                    case -1:
                        if (instance$ == LevelView.this) {
                            invalidate$frame(phase$);
                            return true;
                        }
                        break;
                    default:
                        return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
                }
                return false;
            }

            public GateWatcherLayer$ObjLit$44() {
                this(false);
                initialize$(false);
            }

            public GateWatcherLayer$ObjLit$44(boolean dummy) {
                super(dummy);
                DCNT$();
                // Both bound vars start with 0x40 kept and 0x301 added.
                VFLG$imp = (short) (VFLG$imp & 0x40 | 0x301);
                VFLG$frame = (short) (VFLG$frame & 0x40 | 0x301);
            }
        }
        // Group subclass whose content is the enclosing view's content sequence. It has the same
        // shape as Group$ObjLit$41, built by case -36.
        @ScriptPrivate
        final class Group$ObjLit$45 extends Group implements FXObject {
            private static int DCNT$ = -1;
            public static int DEP$$_$$content$ol$21;

            /**
             * Bound when 0x100 is set: elements come from the view. With 0x100 clear the local
             * $content is used.
             */
            public Node elem$content(int pos$) {
                if ((VFLG$content & 0x100) == 256) {
                    if ((VFLG$content & 0x18) == 0) {
                        // Before the binding is active, a read records 0x400 and returns null; the
                        // default then reads the size.
                        VFLG$content |= 0x400;
                        return null;
                    }
                    // The first element read goes through size$content, so the full insertion is
                    // reported before any element is returned.
                    if ((VFLG$content & 0x80) == 0) {
                        size$content();
                    }
                    // Elements are not copied. Each read walks the view's parts again.
                    return LevelView.this.elem$LevelView$$content$ol$21(pos$);
                }
                return $content.get(pos$);
            }

            /**
             * Bound reads take the size from the view. 0x80 marks that the first size has already
             * been reported.
             */
            public int size$content() {
                if ((VFLG$content & 0x100) == 256) {
                    if ((VFLG$content & 0x18) == 0) {
                        VFLG$content |= 0x400;
                        return 0;
                    }
                    int size = LevelView.this.size$LevelView$$content$ol$21();
                    if ((VFLG$content & 0x80) == 0) {
                        // 0x98 sets 0x80 and 0x18. The next two calls report the whole content:
                        // first without positions, then as size elements inserted at 0.
                        VFLG$content |= 0x98;
                        invalidate$content(0, -1000, -1000, 65);
                        // For example, a first size of 9 is reported as the range 0 to 0 replaced
                        // by 9 elements.
                        invalidate$content(0, 0, size, 92);
                    }
                    return size;
                }
                return $content.size();
            }

            @Override
            public void applyDefaults$(int varNum$) {
                if (varTestBits$(varNum$, 56, 8)) {
                    // Content defaults either read the size now, when 0x400 or 0x40 is set, or
                    // mark 0x10 so later reads are reported.
                    if (Group.VOFF$content == varNum$) {
                        if ((VFLG$content & 0x440) != 0) {
                            size$content();
                        } else {
                            VFLG$content = (short) (VFLG$content & ~0x18 | 0x10);
                        }
                        return;
                    }
                    super.applyDefaults$(varNum$);
                }
            }

            @Override
            public void initVars$() {
                super.initVars$();
                // Registers on the view's content slot. The view's positional invalidations then
                // reach update$ below.
                FXBase.addDependent$(LevelView.this, LevelView.VOFF$LevelView$$content$ol$21, this,
                        DEP$$_$$content$ol$21);
            }

            public static int DCNT$() {
                if (DCNT$ == -1) {
                    // One dependency past Group's own.
                    int $count = DCNT$ = Group.DCNT$() + 1;
                    DEP$$_$$content$ol$21 = $count - 1;
                }
                return DCNT$;
            }

            @Override
            public boolean update$(FXObject instance$, int depNum$, int startPos$, int endPos$, int newLength$,
                    int phase$) {
                switch (depNum$ - DCNT$) {
                    case -1:
                        if (instance$ == LevelView.this) {
                            // Passes the view's start, end and new length unchanged, so the Group
                            // sees the same range the view reported.
                            invalidate$content(startPos$, endPos$, newLength$, phase$);
                            return true;
                        }
                        // A notification under this number from any object other than the view is
                        // refused.
                        return false;
                    default:
                        return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
                }
            }

            public Group$ObjLit$45() {
                this(false);
                initialize$(false);
            }

            public Group$ObjLit$45(boolean dummy) {
                super(dummy);
                DCNT$();
                // 0x40 kept and 0x301 added, as with the scalar bindings.
                VFLG$content = (short) (VFLG$content & 0x40 | 0x301);
            }
        }
        // HUD subclass whose imp follows helper 17, the control's imp. It has the same shape as
        // HUDLayer$ObjLit$39 in case -38.
        @ScriptPrivate
        final class HUDLayer$ObjLit$43 extends HUDLayer implements FXObject {
            private static int DCNT$ = -1;
            public static int DEP$$_$$imp$ol$17;

            @Override
            public Imp get$imp() {
                // The usual lazy read: record 0x400 before binding, recompute when 0x100 and state
                // bit 4 are set.
                if ((VFLG$imp & 0x18) == 0) {
                    VFLG$imp |= 0x400;
                } else if ((VFLG$imp & 0x104) == 260) {
                    int varFlags$ = VFLG$imp;
                    VFLG$imp = (short) (VFLG$imp & ~0x18 | 0);
                    Imp varNewValue$;
                    try {
                        // Helper 17 gives null while no control is set.
                        varNewValue$ = LevelView.this.get$LevelView$$imp$ol$17();
                    } catch (RuntimeException ex) {
                        ErrorHandler.bindException(ex);
                        // A failing read also leaves the HUD's imp null.
                        varNewValue$ = null;
                    }
                    VFLG$imp |= 0x200;
                    if ((VFLG$imp & 5) == 4) {
                        VFLG$imp = (short) varFlags$;
                        return varNewValue$;
                    }
                    Imp varOldValue$ = $imp;
                    VFLG$imp = (short) (VFLG$imp & ~7 | 0x19);
                    if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                        $imp = varNewValue$;
                        onReplace$imp(varOldValue$, varNewValue$);
                    }
                }
                return $imp;
            }

            @Override
            public Imp set$imp(Imp varNewValue$) {
                // restrictSet$ runs for each write of the HUD's imp.
                restrictSet$(VFLG$imp);
                VFLG$imp |= 0x200;
                Imp varOldValue$ = $imp;
                int varFlags$ = VFLG$imp;
                VFLG$imp |= 0x18;
                if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                    invalidate$imp(97);
                    $imp = varNewValue$;
                    invalidate$imp(94);
                    onReplace$imp(varOldValue$, varNewValue$);
                }
                VFLG$imp = (short) (VFLG$imp & ~7 | 1);
                return $imp;
            }

            @Override
            public void applyDefaults$(int varNum$) {
                if (varTestBits$(varNum$, 56, 8)) {
                    // Only the imp is bound; any other slot takes HUDLayer's default.
                    if (HUDLayer.VOFF$imp == varNum$) {
                        invalidate$imp(65);
                        invalidate$imp(92);
                        if ((VFLG$imp & 0x440) != 0) {
                            get$imp();
                        }
                        return;
                    }
                    super.applyDefaults$(varNum$);
                }
            }

            @Override
            public void initVars$() {
                super.initVars$();
                // Registers on helper 17 only.
                FXBase.addDependent$(LevelView.this, LevelView.VOFF$LevelView$$imp$ol$17, this, DEP$$_$$imp$ol$17);
            }

            public static int DCNT$() {
                if (DCNT$ == -1) {
                    // One number past HUDLayer's own.
                    int $count = DCNT$ = HUDLayer.DCNT$() + 1;
                    DEP$$_$$imp$ol$17 = $count - 1;
                }
                return DCNT$;
            }

            @Override
            public boolean update$(FXObject instance$, int depNum$, int startPos$, int endPos$, int newLength$,
                    int phase$) {
                switch (depNum$ - DCNT$) {
                    case -1:
                        if (instance$ == LevelView.this) {
                            invalidate$imp(phase$);
                            return true;
                        }
                        return false;
                    default:
                        return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
                }
            }

            public HUDLayer$ObjLit$43() {
                this(false);
                initialize$(false);
            }

            public HUDLayer$ObjLit$43(boolean dummy) {
                super(dummy);
                DCNT$();
                // 0x40 kept and 0x301 added for the imp.
                VFLG$imp = (short) (VFLG$imp & 0x40 | 0x301);
            }
        }
        // Imp subclass whose xOffset and yOffset follow helpers 2 and 3. It has the same shape as
        // Imp$ObjLit$34 in case -44, apart from the map it fills.
        @ScriptPrivate
        final class Imp$ObjLit$38 extends Imp implements FXObject {
            private static int DCNT$ = -1;
            public static int DEP$$_$$xOffset$ol$2;
            public static int DEP$$_$$yOffset$ol$3;

            static {
                // Builds a map over all of Imp's slots from the list xPos, yPos and status, and
                // stores it in the view's static field.
                LevelView.MAP$Imp$ObjLit$38 = FXBase.makeInitMap$(VCNT$(), new int[]{VOFF$xPos, VOFF$yPos, VOFF$status});
            }

            @Override
            public int get$xOffset() {
                // Same lazy read scheme; the value is kept in Offset's storage through the mixin
                // accessors.
                if ((VFLG$xOffset & 0x18) == 0) {
                    VFLG$xOffset |= 0x400;
                } else if ((VFLG$xOffset & 0x104) == 260) {
                    int varFlags$ = VFLG$xOffset;
                    VFLG$xOffset = (short) (VFLG$xOffset & ~0x18 | 0);
                    int varNewValue$;
                    try {
                        // Helper 2 holds xOffset for the imp.
                        varNewValue$ = LevelView.this.get$LevelView$$xOffset$ol$2();
                    } catch (RuntimeException ex) {
                        ErrorHandler.bindException(ex);
                        varNewValue$ = 0;
                    }
                    VFLG$xOffset |= 0x200;
                    if ((VFLG$xOffset & 5) == 4) {
                        VFLG$xOffset = (short) varFlags$;
                        return varNewValue$;
                    }
                    int varOldValue$ = getMixin$xOffset();
                    VFLG$xOffset = (short) (VFLG$xOffset & ~7 | 0x19);
                    if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                        setMixin$xOffset(varNewValue$);
                        onReplace$xOffset(varOldValue$, varNewValue$);
                    }
                }
                return getMixin$xOffset();
            }

            @Override
            public int set$xOffset(int varNewValue$) {
                // Each offset write goes through restrictSet$ first.
                restrictSet$(VFLG$xOffset);
                VFLG$xOffset |= 0x200;
                int varOldValue$ = getMixin$xOffset();
                int varFlags$ = VFLG$xOffset;
                VFLG$xOffset |= 0x18;
                if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                    invalidate$xOffset(97);
                    setMixin$xOffset(varNewValue$);
                    invalidate$xOffset(94);
                    onReplace$xOffset(varOldValue$, varNewValue$);
                }
                VFLG$xOffset = (short) (VFLG$xOffset & ~7 | 1);
                return getMixin$xOffset();
            }

            @Override
            public void invalidate$xOffset(int phase$) {
                int varState$ = VFLG$xOffset & 7;
                boolean wasInvalid$ = (varState$ & phase$) == varState$;
                if (wasInvalid$) {
                    super.invalidate$xOffset(phase$);
                    phase$ &= ~0x22;
                }
            }

            @Override
            public int get$yOffset() {
                if ((VFLG$yOffset & 0x18) == 0) {
                    VFLG$yOffset |= 0x400;
                } else if ((VFLG$yOffset & 0x104) == 260) {
                    int varFlags$ = VFLG$yOffset;
                    VFLG$yOffset = (short) (VFLG$yOffset & ~0x18 | 0);
                    int varNewValue$;
                    try {
                        // Helper 3 holds yOffset for the imp.
                        varNewValue$ = LevelView.this.get$LevelView$$yOffset$ol$3();
                    } catch (RuntimeException ex) {
                        ErrorHandler.bindException(ex);
                        varNewValue$ = 0;
                    }
                    VFLG$yOffset |= 0x200;
                    if ((VFLG$yOffset & 5) == 4) {
                        VFLG$yOffset = (short) varFlags$;
                        return varNewValue$;
                    }
                    int varOldValue$ = getMixin$yOffset();
                    VFLG$yOffset = (short) (VFLG$yOffset & ~7 | 0x19);
                    if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                        setMixin$yOffset(varNewValue$);
                        onReplace$yOffset(varOldValue$, varNewValue$);
                    }
                }
                return getMixin$yOffset();
            }

            @Override
            public int set$yOffset(int varNewValue$) {
                restrictSet$(VFLG$yOffset);
                VFLG$yOffset |= 0x200;
                int varOldValue$ = getMixin$yOffset();
                int varFlags$ = VFLG$yOffset;
                VFLG$yOffset |= 0x18;
                if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                    invalidate$yOffset(97);
                    setMixin$yOffset(varNewValue$);
                    invalidate$yOffset(94);
                    onReplace$yOffset(varOldValue$, varNewValue$);
                }
                VFLG$yOffset = (short) (VFLG$yOffset & ~7 | 1);
                return getMixin$yOffset();
            }

            @Override
            public void invalidate$yOffset(int phase$) {
                int varState$ = VFLG$yOffset & 7;
                boolean wasInvalid$ = (varState$ & phase$) == varState$;
                if (wasInvalid$) {
                    super.invalidate$yOffset(phase$);
                    phase$ &= ~0x22;
                }
            }

            @Override
            public void applyDefaults$(int varNum$) {
                // Only the two offsets are bound; xPos, yPos and status take Imp's defaults.
                if (varTestBits$(varNum$, 56, 8)) {
                    if (getVOFF$yOffset() == varNum$) {
                        invalidate$yOffset(65);
                        invalidate$yOffset(92);
                        if ((VFLG$yOffset & 0x440) != 0) {
                            get$yOffset();
                        }
                        return;
                    }
                    if (getVOFF$xOffset() == varNum$) {
                        invalidate$xOffset(65);
                        invalidate$xOffset(92);
                        if ((VFLG$xOffset & 0x440) != 0) {
                            get$xOffset();
                        }
                        return;
                    }
                    super.applyDefaults$(varNum$);
                }
            }

            @Override
            public void initVars$() {
                super.initVars$();
                // Registers on helpers 2 and 3 so offset changes reach update$ below.
                FXBase.addDependent$(LevelView.this, LevelView.VOFF$LevelView$$xOffset$ol$2, this, DEP$$_$$xOffset$ol$2);
                FXBase.addDependent$(LevelView.this, LevelView.VOFF$LevelView$$yOffset$ol$3, this, DEP$$_$$yOffset$ol$3);
            }

            public static int DCNT$() {
                if (DCNT$ == -1) {
                    // xOffset is count minus 2 and yOffset minus 1.
                    int $count = DCNT$ = Imp.DCNT$() + 2;
                    DEP$$_$$xOffset$ol$2 = $count - 2;
                    DEP$$_$$yOffset$ol$3 = $count - 1;
                }
                return DCNT$;
            }

            @Override
            public boolean update$(FXObject instance$, int depNum$, int startPos$, int endPos$, int newLength$,
                    int phase$) {
                switch (depNum$ - DCNT$) {
                    case -2:
                        // The enclosing view is the only accepted source.
                        if (instance$ == LevelView.this) {
                            invalidate$xOffset(phase$);
                            return true;
                        }
                        break;
                    case -1:
                        if (instance$ == LevelView.this) {
                            invalidate$yOffset(phase$);
                            return true;
                        }
                        break;
                    default:
                        return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
                }
                return false;
            }

            public Imp$ObjLit$38() {
                this(false);
                initialize$(false);
            }

            public Imp$ObjLit$38(boolean dummy) {
                super(dummy);
                DCNT$();
                // Both offsets start with 0x40 kept and 0x301 added.
                VFLG$xOffset = (short) (VFLG$xOffset & 0x40 | 0x301);
                VFLG$yOffset = (short) (VFLG$yOffset & 0x40 | 0x301);
            }
        }
        // Items layer subclass whose imp, frame, xOffset and yOffset follow helpers 13 to 16. It
        // has the same shape as ItemLayer$ObjLit$38 in case -39.
        @ScriptPrivate
        final class ItemLayer$ObjLit$42 extends torvonix.layers.ItemLayer implements FXObject {
            private static int DCNT$ = -1;
            public static int DEP$$_$$imp$ol$13;
            public static int DEP$$_$$frame$ol$14;
            public static int DEP$$_$$xOffset$ol$15;
            public static int DEP$$_$$yOffset$ol$16;

            @Override
            public Imp get$imp() {
                // The imp is read lazily from helper 13, the view's own imp.
                if ((VFLG$imp & 0x18) == 0) {
                    VFLG$imp |= 0x400;
                } else if ((VFLG$imp & 0x104) == 260) {
                    int varFlags$ = VFLG$imp;
                    VFLG$imp = (short) (VFLG$imp & ~0x18 | 0);
                    Imp varNewValue$;
                    try {
                        varNewValue$ = LevelView.this.get$LevelView$$imp$ol$13();
                    } catch (RuntimeException ex) {
                        ErrorHandler.bindException(ex);
                        // A failing read leaves the imp null.
                        varNewValue$ = null;
                    }
                    VFLG$imp |= 0x200;
                    if ((VFLG$imp & 5) == 4) {
                        VFLG$imp = (short) varFlags$;
                        return varNewValue$;
                    }
                    Imp varOldValue$ = $imp;
                    VFLG$imp = (short) (VFLG$imp & ~7 | 0x19);
                    if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                        $imp = varNewValue$;
                        onReplace$imp(varOldValue$, varNewValue$);
                    }
                }
                return $imp;
            }

            @Override
            public Imp set$imp(Imp varNewValue$) {
                restrictSet$(VFLG$imp);
                VFLG$imp |= 0x200;
                Imp varOldValue$ = $imp;
                int varFlags$ = VFLG$imp;
                VFLG$imp |= 0x18;
                if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                    invalidate$imp(97);
                    $imp = varNewValue$;
                    invalidate$imp(94);
                    onReplace$imp(varOldValue$, varNewValue$);
                }
                VFLG$imp = (short) (VFLG$imp & ~7 | 1);
                return $imp;
            }

            @Override
            public int get$frame() {
                if ((VFLG$frame & 0x18) == 0) {
                    VFLG$frame |= 0x400;
                } else if ((VFLG$frame & 0x104) == 260) {
                    int varFlags$ = VFLG$frame;
                    VFLG$frame = (short) (VFLG$frame & ~0x18 | 0);
                    int varNewValue$;
                    try {
                        // frame comes from helper 14.
                        varNewValue$ = LevelView.this.get$LevelView$$frame$ol$14();
                    } catch (RuntimeException ex) {
                        ErrorHandler.bindException(ex);
                        varNewValue$ = 0;
                    }
                    VFLG$frame |= 0x200;
                    if ((VFLG$frame & 5) == 4) {
                        VFLG$frame = (short) varFlags$;
                        return varNewValue$;
                    }
                    int varOldValue$ = $frame;
                    VFLG$frame = (short) (VFLG$frame & ~7 | 0x19);
                    if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                        $frame = varNewValue$;
                        onReplace$frame(varOldValue$, varNewValue$);
                    }
                }
                return $frame;
            }

            @Override
            public int set$frame(int varNewValue$) {
                restrictSet$(VFLG$frame);
                VFLG$frame |= 0x200;
                int varOldValue$ = $frame;
                int varFlags$ = VFLG$frame;
                VFLG$frame |= 0x18;
                if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                    invalidate$frame(97);
                    $frame = varNewValue$;
                    invalidate$frame(94);
                    onReplace$frame(varOldValue$, varNewValue$);
                }
                VFLG$frame = (short) (VFLG$frame & ~7 | 1);
                return $frame;
            }

            @Override
            public int get$xOffset() {
                if ((VFLG$xOffset & 0x18) == 0) {
                    VFLG$xOffset |= 0x400;
                } else if ((VFLG$xOffset & 0x104) == 260) {
                    int varFlags$ = VFLG$xOffset;
                    VFLG$xOffset = (short) (VFLG$xOffset & ~0x18 | 0);
                    int varNewValue$;
                    try {
                        // xOffset comes from helper 15.
                        varNewValue$ = LevelView.this.get$LevelView$$xOffset$ol$15();
                    } catch (RuntimeException ex) {
                        ErrorHandler.bindException(ex);
                        varNewValue$ = 0;
                    }
                    VFLG$xOffset |= 0x200;
                    if ((VFLG$xOffset & 5) == 4) {
                        VFLG$xOffset = (short) varFlags$;
                        return varNewValue$;
                    }
                    int varOldValue$ = getMixin$xOffset();
                    VFLG$xOffset = (short) (VFLG$xOffset & ~7 | 0x19);
                    if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                        setMixin$xOffset(varNewValue$);
                        onReplace$xOffset(varOldValue$, varNewValue$);
                    }
                }
                return getMixin$xOffset();
            }

            @Override
            public int set$xOffset(int varNewValue$) {
                restrictSet$(VFLG$xOffset);
                VFLG$xOffset |= 0x200;
                int varOldValue$ = getMixin$xOffset();
                int varFlags$ = VFLG$xOffset;
                VFLG$xOffset |= 0x18;
                if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                    invalidate$xOffset(97);
                    setMixin$xOffset(varNewValue$);
                    invalidate$xOffset(94);
                    onReplace$xOffset(varOldValue$, varNewValue$);
                }
                VFLG$xOffset = (short) (VFLG$xOffset & ~7 | 1);
                return getMixin$xOffset();
            }

            @Override
            public void invalidate$xOffset(int phase$) {
                int varState$ = VFLG$xOffset & 7;
                boolean wasInvalid$ = (varState$ & phase$) == varState$;
                if (wasInvalid$) {
                    super.invalidate$xOffset(phase$);
                    phase$ &= ~0x22;
                }
            }

            @Override
            public int get$yOffset() {
                if ((VFLG$yOffset & 0x18) == 0) {
                    VFLG$yOffset |= 0x400;
                } else if ((VFLG$yOffset & 0x104) == 260) {
                    int varFlags$ = VFLG$yOffset;
                    VFLG$yOffset = (short) (VFLG$yOffset & ~0x18 | 0);
                    int varNewValue$;
                    try {
                        // yOffset comes from helper 16.
                        varNewValue$ = LevelView.this.get$LevelView$$yOffset$ol$16();
                    } catch (RuntimeException ex) {
                        ErrorHandler.bindException(ex);
                        varNewValue$ = 0;
                    }
                    VFLG$yOffset |= 0x200;
                    if ((VFLG$yOffset & 5) == 4) {
                        VFLG$yOffset = (short) varFlags$;
                        return varNewValue$;
                    }
                    int varOldValue$ = getMixin$yOffset();
                    VFLG$yOffset = (short) (VFLG$yOffset & ~7 | 0x19);
                    if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                        setMixin$yOffset(varNewValue$);
                        onReplace$yOffset(varOldValue$, varNewValue$);
                    }
                }
                return getMixin$yOffset();
            }

            @Override
            public int set$yOffset(int varNewValue$) {
                restrictSet$(VFLG$yOffset);
                VFLG$yOffset |= 0x200;
                int varOldValue$ = getMixin$yOffset();
                int varFlags$ = VFLG$yOffset;
                VFLG$yOffset |= 0x18;
                if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                    invalidate$yOffset(97);
                    setMixin$yOffset(varNewValue$);
                    invalidate$yOffset(94);
                    onReplace$yOffset(varOldValue$, varNewValue$);
                }
                VFLG$yOffset = (short) (VFLG$yOffset & ~7 | 1);
                return getMixin$yOffset();
            }

            @Override
            public void invalidate$yOffset(int phase$) {
                int varState$ = VFLG$yOffset & 7;
                boolean wasInvalid$ = (varState$ & phase$) == varState$;
                if (wasInvalid$) {
                    super.invalidate$yOffset(phase$);
                    phase$ &= ~0x22;
                }
            }

            @Override
            public void applyDefaults$(int varNum$) {
                // Four bound slots are checked in turn: yOffset, xOffset, frame (Layer's number)
                // and imp (ItemLayer's number).
                if (varTestBits$(varNum$, 56, 8)) {
                    if (getVOFF$yOffset() == varNum$) {
                        invalidate$yOffset(65);
                        invalidate$yOffset(92);
                        if ((VFLG$yOffset & 0x440) != 0) {
                            get$yOffset();
                        }
                        return;
                    }
                    if (getVOFF$xOffset() == varNum$) {
                        invalidate$xOffset(65);
                        invalidate$xOffset(92);
                        if ((VFLG$xOffset & 0x440) != 0) {
                            get$xOffset();
                        }
                        return;
                    }
                    if (torvonix.layers.Layer.VOFF$frame == varNum$) {
                        invalidate$frame(65);
                        invalidate$frame(92);
                        if ((VFLG$frame & 0x440) != 0) {
                            get$frame();
                        }
                        return;
                    }
                    if (torvonix.layers.ItemLayer.VOFF$imp == varNum$) {
                        invalidate$imp(65);
                        invalidate$imp(92);
                        if ((VFLG$imp & 0x440) != 0) {
                            get$imp();
                        }
                        return;
                    }
                    super.applyDefaults$(varNum$);
                }
            }

            @Override
            public void initVars$() {
                super.initVars$();
                // Registers on helpers 13, 14, 15 and 16 in that order.
                FXBase.addDependent$(LevelView.this, LevelView.VOFF$LevelView$$imp$ol$13, this, DEP$$_$$imp$ol$13);
                FXBase.addDependent$(LevelView.this, LevelView.VOFF$LevelView$$frame$ol$14, this, DEP$$_$$frame$ol$14);
                FXBase.addDependent$(LevelView.this, LevelView.VOFF$LevelView$$xOffset$ol$15, this,
                        DEP$$_$$xOffset$ol$15);
                FXBase.addDependent$(LevelView.this, LevelView.VOFF$LevelView$$yOffset$ol$16, this,
                        DEP$$_$$yOffset$ol$16);
            }

            public static int DCNT$() {
                if (DCNT$ == -1) {
                    // Four numbers past ItemLayer's own: imp at minus 4, frame minus 3, xOffset
                    // minus 2, yOffset minus 1.
                    int $count = DCNT$ = torvonix.layers.ItemLayer.DCNT$() + 4;
                    DEP$$_$$imp$ol$13 = $count - 4;
                    DEP$$_$$frame$ol$14 = $count - 3;
                    DEP$$_$$xOffset$ol$15 = $count - 2;
                    DEP$$_$$yOffset$ol$16 = $count - 1;
                }
                return DCNT$;
            }

            @Override
            public boolean update$(FXObject instance$, int depNum$, int startPos$, int endPos$, int newLength$,
                    int phase$) {
                switch (depNum$ - DCNT$) {
                    case -4:
                        // Each case accepts only the enclosing view as source.
                        if (instance$ == LevelView.this) {
                            invalidate$imp(phase$);
                            return true;
                        }
                        break;
                    case -3:
                        if (instance$ == LevelView.this) {
                            invalidate$frame(phase$);
                            return true;
                        }
                        break;
                    case -2:
                        if (instance$ == LevelView.this) {
                            invalidate$xOffset(phase$);
                            return true;
                        }
                        break;
                    case -1:
                        if (instance$ == LevelView.this) {
                            invalidate$yOffset(phase$);
                            return true;
                        }
                        break;
                    default:
                        return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
                }
                return false;
            }

            public ItemLayer$ObjLit$42() {
                this(false);
                initialize$(false);
            }

            public ItemLayer$ObjLit$42(boolean dummy) {
                super(dummy);
                DCNT$();
                // All four bound vars start with 0x40 kept and 0x301 added.
                VFLG$imp = (short) (VFLG$imp & 0x40 | 0x301);
                VFLG$frame = (short) (VFLG$frame & 0x40 | 0x301);
                VFLG$xOffset = (short) (VFLG$xOffset & 0x40 | 0x301);
                VFLG$yOffset = (short) (VFLG$yOffset & 0x40 | 0x301);
            }
        }
        // Torch light subclass whose frame, xOffset and yOffset follow helpers 10, 11 and 12. It
        // has the same shape as LightLayer$ObjLit$37 in case -40.
        @ScriptPrivate
        final class LightLayer$ObjLit$41 extends torvonix.layers.LightLayer implements FXObject {
            private static int DCNT$ = -1;
            public static int DEP$$_$$yOffset$ol$12;
            public static int DEP$$_$$xOffset$ol$11;
            public static int DEP$$_$$frame$ol$10;

            @Override
            public int get$frame() {
                // frame is read lazily from helper 10.
                if ((VFLG$frame & 0x18) == 0) {
                    VFLG$frame |= 0x400;
                } else if ((VFLG$frame & 0x104) == 260) {
                    int varFlags$ = VFLG$frame;
                    VFLG$frame = (short) (VFLG$frame & ~0x18 | 0);
                    int varNewValue$;
                    try {
                        varNewValue$ = LevelView.this.get$LevelView$$frame$ol$10();
                    } catch (RuntimeException ex) {
                        ErrorHandler.bindException(ex);
                        varNewValue$ = 0;
                    }
                    VFLG$frame |= 0x200;
                    if ((VFLG$frame & 5) == 4) {
                        VFLG$frame = (short) varFlags$;
                        return varNewValue$;
                    }
                    int varOldValue$ = $frame;
                    VFLG$frame = (short) (VFLG$frame & ~7 | 0x19);
                    if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                        $frame = varNewValue$;
                        onReplace$frame(varOldValue$, varNewValue$);
                    }
                }
                return $frame;
            }

            @Override
            public int set$frame(int varNewValue$) {
                restrictSet$(VFLG$frame);
                VFLG$frame |= 0x200;
                int varOldValue$ = $frame;
                int varFlags$ = VFLG$frame;
                VFLG$frame |= 0x18;
                if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                    invalidate$frame(97);
                    $frame = varNewValue$;
                    invalidate$frame(94);
                    onReplace$frame(varOldValue$, varNewValue$);
                }
                VFLG$frame = (short) (VFLG$frame & ~7 | 1);
                return $frame;
            }

            @Override
            public int get$xOffset() {
                if ((VFLG$xOffset & 0x18) == 0) {
                    VFLG$xOffset |= 0x400;
                } else if ((VFLG$xOffset & 0x104) == 260) {
                    int varFlags$ = VFLG$xOffset;
                    VFLG$xOffset = (short) (VFLG$xOffset & ~0x18 | 0);
                    int varNewValue$;
                    try {
                        // xOffset comes from helper 11.
                        varNewValue$ = LevelView.this.get$LevelView$$xOffset$ol$11();
                    } catch (RuntimeException ex) {
                        ErrorHandler.bindException(ex);
                        varNewValue$ = 0;
                    }
                    VFLG$xOffset |= 0x200;
                    if ((VFLG$xOffset & 5) == 4) {
                        VFLG$xOffset = (short) varFlags$;
                        return varNewValue$;
                    }
                    int varOldValue$ = getMixin$xOffset();
                    VFLG$xOffset = (short) (VFLG$xOffset & ~7 | 0x19);
                    if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                        setMixin$xOffset(varNewValue$);
                        onReplace$xOffset(varOldValue$, varNewValue$);
                    }
                }
                return getMixin$xOffset();
            }

            @Override
            public int set$xOffset(int varNewValue$) {
                restrictSet$(VFLG$xOffset);
                VFLG$xOffset |= 0x200;
                int varOldValue$ = getMixin$xOffset();
                int varFlags$ = VFLG$xOffset;
                VFLG$xOffset |= 0x18;
                if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                    invalidate$xOffset(97);
                    setMixin$xOffset(varNewValue$);
                    invalidate$xOffset(94);
                    onReplace$xOffset(varOldValue$, varNewValue$);
                }
                VFLG$xOffset = (short) (VFLG$xOffset & ~7 | 1);
                return getMixin$xOffset();
            }

            @Override
            public void invalidate$xOffset(int phase$) {
                int varState$ = VFLG$xOffset & 7;
                boolean wasInvalid$ = (varState$ & phase$) == varState$;
                if (wasInvalid$) {
                    super.invalidate$xOffset(phase$);
                    phase$ &= ~0x22;
                }
            }

            @Override
            public int get$yOffset() {
                if ((VFLG$yOffset & 0x18) == 0) {
                    VFLG$yOffset |= 0x400;
                } else if ((VFLG$yOffset & 0x104) == 260) {
                    int varFlags$ = VFLG$yOffset;
                    VFLG$yOffset = (short) (VFLG$yOffset & ~0x18 | 0);
                    int varNewValue$;
                    try {
                        // yOffset comes from helper 12.
                        varNewValue$ = LevelView.this.get$LevelView$$yOffset$ol$12();
                    } catch (RuntimeException ex) {
                        ErrorHandler.bindException(ex);
                        varNewValue$ = 0;
                    }
                    VFLG$yOffset |= 0x200;
                    if ((VFLG$yOffset & 5) == 4) {
                        VFLG$yOffset = (short) varFlags$;
                        return varNewValue$;
                    }
                    int varOldValue$ = getMixin$yOffset();
                    VFLG$yOffset = (short) (VFLG$yOffset & ~7 | 0x19);
                    if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                        setMixin$yOffset(varNewValue$);
                        onReplace$yOffset(varOldValue$, varNewValue$);
                    }
                }
                return getMixin$yOffset();
            }

            @Override
            public int set$yOffset(int varNewValue$) {
                restrictSet$(VFLG$yOffset);
                VFLG$yOffset |= 0x200;
                int varOldValue$ = getMixin$yOffset();
                int varFlags$ = VFLG$yOffset;
                VFLG$yOffset |= 0x18;
                if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                    invalidate$yOffset(97);
                    setMixin$yOffset(varNewValue$);
                    invalidate$yOffset(94);
                    onReplace$yOffset(varOldValue$, varNewValue$);
                }
                VFLG$yOffset = (short) (VFLG$yOffset & ~7 | 1);
                return getMixin$yOffset();
            }

            @Override
            public void invalidate$yOffset(int phase$) {
                int varState$ = VFLG$yOffset & 7;
                boolean wasInvalid$ = (varState$ & phase$) == varState$;
                if (wasInvalid$) {
                    super.invalidate$yOffset(phase$);
                    phase$ &= ~0x22;
                }
            }

            @Override
            public void applyDefaults$(int varNum$) {
                // yOffset, xOffset and frame are bound; other slots take LightLayer's defaults.
                if (varTestBits$(varNum$, 56, 8)) {
                    if (getVOFF$yOffset() == varNum$) {
                        invalidate$yOffset(65);
                        invalidate$yOffset(92);
                        if ((VFLG$yOffset & 0x440) != 0) {
                            get$yOffset();
                        }
                        return;
                    }
                    if (getVOFF$xOffset() == varNum$) {
                        invalidate$xOffset(65);
                        invalidate$xOffset(92);
                        if ((VFLG$xOffset & 0x440) != 0) {
                            get$xOffset();
                        }
                        return;
                    }
                    if (torvonix.layers.Layer.VOFF$frame == varNum$) {
                        invalidate$frame(65);
                        invalidate$frame(92);
                        if ((VFLG$frame & 0x440) != 0) {
                            get$frame();
                        }
                        return;
                    }
                    super.applyDefaults$(varNum$);
                }
            }

            @Override
            public void initVars$() {
                super.initVars$();
                // Registers on helpers 10, 11 and 12.
                FXBase.addDependent$(LevelView.this, LevelView.VOFF$LevelView$$frame$ol$10, this, DEP$$_$$frame$ol$10);
                FXBase.addDependent$(LevelView.this, LevelView.VOFF$LevelView$$xOffset$ol$11, this,
                        DEP$$_$$xOffset$ol$11);
                FXBase.addDependent$(LevelView.this, LevelView.VOFF$LevelView$$yOffset$ol$12, this,
                        DEP$$_$$yOffset$ol$12);
            }

            public static int DCNT$() {
                if (DCNT$ == -1) {
                    // frame is count minus 3, xOffset minus 2 and yOffset minus 1.
                    int $count = DCNT$ = torvonix.layers.LightLayer.DCNT$() + 3;
                    DEP$$_$$yOffset$ol$12 = $count - 1;
                    DEP$$_$$xOffset$ol$11 = $count - 2;
                    DEP$$_$$frame$ol$10 = $count - 3;
                }
                return DCNT$;
            }

            @Override
            public boolean update$(FXObject instance$, int depNum$, int startPos$, int endPos$, int newLength$,
                    int phase$) {
                switch (depNum$ - DCNT$) {
                    case -3:
                        if (instance$ == LevelView.this) {
                            invalidate$frame(phase$);
                            return true;
                        }
                        break;
                    case -2:
                        if (instance$ == LevelView.this) {
                            invalidate$xOffset(phase$);
                            return true;
                        }
                        break;
                    case -1:
                        if (instance$ == LevelView.this) {
                            invalidate$yOffset(phase$);
                            return true;
                        }
                        break;
                    default:
                        return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
                }
                return false;
            }

            public LightLayer$ObjLit$41() {
                this(false);
                initialize$(false);
            }

            public LightLayer$ObjLit$41(boolean dummy) {
                super(dummy);
                DCNT$();
                // 0x40 kept and 0x301 added for the three bound vars.
                VFLG$frame = (short) (VFLG$frame & 0x40 | 0x301);
                VFLG$xOffset = (short) (VFLG$xOffset & 0x40 | 0x301);
                VFLG$yOffset = (short) (VFLG$yOffset & 0x40 | 0x301);
            }
        }
        // Status subclass whose frame follows helper 4. It has the same shape as Status$ObjLit$33,
        // built inside case -44 for the imp.
        @ScriptPrivate
        final class Status$ObjLit$37 extends Status implements FXObject {
            private static int DCNT$ = -1;
            public static int DEP$$_$$frame$ol$4;

            static {
                // Map over Status's slots from name, action, dir, weapon, recoverTime and hp,
                // stored in the view's static field.
                LevelView.MAP$Status$ObjLit$37 = FXBase.makeInitMap$(VCNT$(),
                        new int[]{VOFF$name, VOFF$action, VOFF$dir, VOFF$weapon, VOFF$recoverTime, VOFF$hp});
            }

            @Override
            public int get$frame() {
                // frame is read lazily from helper 4.
                if ((VFLG$frame & 0x18) == 0) {
                    VFLG$frame |= 0x400;
                } else if ((VFLG$frame & 0x104) == 260) {
                    int varFlags$ = VFLG$frame;
                    VFLG$frame = (short) (VFLG$frame & ~0x18 | 0);
                    int varNewValue$;
                    try {
                        varNewValue$ = LevelView.this.get$LevelView$$frame$ol$4();
                    } catch (RuntimeException ex) {
                        ErrorHandler.bindException(ex);
                        varNewValue$ = 0;
                    }
                    VFLG$frame |= 0x200;
                    if ((VFLG$frame & 5) == 4) {
                        VFLG$frame = (short) varFlags$;
                        return varNewValue$;
                    }
                    int varOldValue$ = $frame;
                    VFLG$frame = (short) (VFLG$frame & ~7 | 0x19);
                    if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                        $frame = varNewValue$;
                        onReplace$frame(varOldValue$, varNewValue$);
                    }
                }
                return $frame;
            }

            @Override
            public int set$frame(int varNewValue$) {
                // restrictSet$ runs for each frame write.
                restrictSet$(VFLG$frame);
                VFLG$frame |= 0x200;
                int varOldValue$ = $frame;
                int varFlags$ = VFLG$frame;
                VFLG$frame |= 0x18;
                if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                    invalidate$frame(97);
                    $frame = varNewValue$;
                    invalidate$frame(94);
                    onReplace$frame(varOldValue$, varNewValue$);
                }
                VFLG$frame = (short) (VFLG$frame & ~7 | 1);
                return $frame;
            }

            @Override
            public void applyDefaults$(int varNum$) {
                if (varTestBits$(varNum$, 56, 8)) {
                    // frame's number comes from Status here, not from Layer.
                    if (Status.VOFF$frame == varNum$) {
                        invalidate$frame(65);
                        invalidate$frame(92);
                        if ((VFLG$frame & 0x440) != 0) {
                            get$frame();
                        }
                        return;
                    }
                    super.applyDefaults$(varNum$);
                }
            }

            @Override
            public void initVars$() {
                super.initVars$();
                // Registers on helper 4 only.
                FXBase.addDependent$(LevelView.this, LevelView.VOFF$LevelView$$frame$ol$4, this, DEP$$_$$frame$ol$4);
            }

            public static int DCNT$() {
                if (DCNT$ == -1) {
                    // One number past Status's own.
                    int $count = DCNT$ = Status.DCNT$() + 1;
                    DEP$$_$$frame$ol$4 = $count - 1;
                }
                return DCNT$;
            }

            @Override
            public boolean update$(FXObject instance$, int depNum$, int startPos$, int endPos$, int newLength$,
                    int phase$) {
                switch (depNum$ - DCNT$) {
                    case -1:
                        if (instance$ == LevelView.this) {
                            invalidate$frame(phase$);
                            return true;
                        }
                        return false;
                    default:
                        return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
                }
            }

            public Status$ObjLit$37() {
                this(false);
                initialize$(false);
            }

            public Status$ObjLit$37(boolean dummy) {
                super(dummy);
                DCNT$();
                // 0x40 kept and 0x301 added for frame.
                VFLG$frame = (short) (VFLG$frame & 0x40 | 0x301);
            }
        }
        // Treetop subclass whose xOffset and yOffset follow helpers 8 and 9. It has the same shape
        // as TreetopLayer$ObjLit$36 in case -41.
        @ScriptPrivate
        final class TreetopLayer$ObjLit$40 extends torvonix.layers.TreetopLayer implements FXObject {
            private static int DCNT$ = -1;
            public static int DEP$$_$$xOffset$ol$8;
            public static int DEP$$_$$yOffset$ol$9;

            @Override
            public int get$xOffset() {
                // xOffset is read lazily from helper 8.
                if ((VFLG$xOffset & 0x18) == 0) {
                    VFLG$xOffset |= 0x400;
                } else if ((VFLG$xOffset & 0x104) == 260) {
                    int varFlags$ = VFLG$xOffset;
                    VFLG$xOffset = (short) (VFLG$xOffset & ~0x18 | 0);
                    int varNewValue$;
                    try {
                        varNewValue$ = LevelView.this.get$LevelView$$xOffset$ol$8();
                    } catch (RuntimeException ex) {
                        ErrorHandler.bindException(ex);
                        varNewValue$ = 0;
                    }
                    VFLG$xOffset |= 0x200;
                    if ((VFLG$xOffset & 5) == 4) {
                        VFLG$xOffset = (short) varFlags$;
                        return varNewValue$;
                    }
                    int varOldValue$ = getMixin$xOffset();
                    VFLG$xOffset = (short) (VFLG$xOffset & ~7 | 0x19);
                    if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                        setMixin$xOffset(varNewValue$);
                        onReplace$xOffset(varOldValue$, varNewValue$);
                    }
                }
                return getMixin$xOffset();
            }

            @Override
            public int set$xOffset(int varNewValue$) {
                restrictSet$(VFLG$xOffset);
                VFLG$xOffset |= 0x200;
                int varOldValue$ = getMixin$xOffset();
                int varFlags$ = VFLG$xOffset;
                VFLG$xOffset |= 0x18;
                if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                    invalidate$xOffset(97);
                    setMixin$xOffset(varNewValue$);
                    invalidate$xOffset(94);
                    onReplace$xOffset(varOldValue$, varNewValue$);
                }
                VFLG$xOffset = (short) (VFLG$xOffset & ~7 | 1);
                return getMixin$xOffset();
            }

            @Override
            public void invalidate$xOffset(int phase$) {
                int varState$ = VFLG$xOffset & 7;
                boolean wasInvalid$ = (varState$ & phase$) == varState$;
                if (wasInvalid$) {
                    super.invalidate$xOffset(phase$);
                    phase$ &= ~0x22;
                }
            }

            @Override
            public int get$yOffset() {
                if ((VFLG$yOffset & 0x18) == 0) {
                    VFLG$yOffset |= 0x400;
                } else if ((VFLG$yOffset & 0x104) == 260) {
                    int varFlags$ = VFLG$yOffset;
                    VFLG$yOffset = (short) (VFLG$yOffset & ~0x18 | 0);
                    int varNewValue$;
                    try {
                        // yOffset comes from helper 9.
                        varNewValue$ = LevelView.this.get$LevelView$$yOffset$ol$9();
                    } catch (RuntimeException ex) {
                        ErrorHandler.bindException(ex);
                        varNewValue$ = 0;
                    }
                    VFLG$yOffset |= 0x200;
                    if ((VFLG$yOffset & 5) == 4) {
                        VFLG$yOffset = (short) varFlags$;
                        return varNewValue$;
                    }
                    int varOldValue$ = getMixin$yOffset();
                    VFLG$yOffset = (short) (VFLG$yOffset & ~7 | 0x19);
                    if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                        setMixin$yOffset(varNewValue$);
                        onReplace$yOffset(varOldValue$, varNewValue$);
                    }
                }
                return getMixin$yOffset();
            }

            @Override
            public int set$yOffset(int varNewValue$) {
                restrictSet$(VFLG$yOffset);
                VFLG$yOffset |= 0x200;
                int varOldValue$ = getMixin$yOffset();
                int varFlags$ = VFLG$yOffset;
                VFLG$yOffset |= 0x18;
                if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                    invalidate$yOffset(97);
                    setMixin$yOffset(varNewValue$);
                    invalidate$yOffset(94);
                    onReplace$yOffset(varOldValue$, varNewValue$);
                }
                VFLG$yOffset = (short) (VFLG$yOffset & ~7 | 1);
                return getMixin$yOffset();
            }

            @Override
            public void invalidate$yOffset(int phase$) {
                int varState$ = VFLG$yOffset & 7;
                boolean wasInvalid$ = (varState$ & phase$) == varState$;
                if (wasInvalid$) {
                    super.invalidate$yOffset(phase$);
                    phase$ &= ~0x22;
                }
            }

            @Override
            public void applyDefaults$(int varNum$) {
                // Only the offsets are bound; other slots take TreetopLayer's defaults.
                if (varTestBits$(varNum$, 56, 8)) {
                    if (getVOFF$yOffset() == varNum$) {
                        invalidate$yOffset(65);
                        invalidate$yOffset(92);
                        if ((VFLG$yOffset & 0x440) != 0) {
                            get$yOffset();
                        }
                        return;
                    }
                    if (getVOFF$xOffset() == varNum$) {
                        invalidate$xOffset(65);
                        invalidate$xOffset(92);
                        if ((VFLG$xOffset & 0x440) != 0) {
                            get$xOffset();
                        }
                        return;
                    }
                    super.applyDefaults$(varNum$);
                }
            }

            @Override
            public void initVars$() {
                super.initVars$();
                // Registers on helpers 8 and 9.
                FXBase.addDependent$(LevelView.this, LevelView.VOFF$LevelView$$xOffset$ol$8, this, DEP$$_$$xOffset$ol$8);
                FXBase.addDependent$(LevelView.this, LevelView.VOFF$LevelView$$yOffset$ol$9, this, DEP$$_$$yOffset$ol$9);
            }

            public static int DCNT$() {
                if (DCNT$ == -1) {
                    // xOffset is count minus 2 and yOffset minus 1.
                    int $count = DCNT$ = torvonix.layers.TreetopLayer.DCNT$() + 2;
                    DEP$$_$$xOffset$ol$8 = $count - 2;
                    DEP$$_$$yOffset$ol$9 = $count - 1;
                }
                return DCNT$;
            }

            @Override
            public boolean update$(FXObject instance$, int depNum$, int startPos$, int endPos$, int newLength$,
                    int phase$) {
                switch (depNum$ - DCNT$) {
                    case -2:
                        if (instance$ == LevelView.this) {
                            invalidate$xOffset(phase$);
                            return true;
                        }
                        break;
                    case -1:
                        if (instance$ == LevelView.this) {
                            invalidate$yOffset(phase$);
                            return true;
                        }
                        break;
                    default:
                        return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
                }
                return false;
            }

            public TreetopLayer$ObjLit$40() {
                this(false);
                initialize$(false);
            }

            public TreetopLayer$ObjLit$40(boolean dummy) {
                super(dummy);
                DCNT$();
                // Both offsets start with 0x40 kept and 0x301 added.
                VFLG$xOffset = (short) (VFLG$xOffset & 0x40 | 0x301);
                VFLG$yOffset = (short) (VFLG$yOffset & 0x40 | 0x301);
            }
        }
        // Each case below builds the default value of one script variable of this view.
        if (varTestBits$(varNum$, 56, 8)) {
            // The difference from VCNT$ selects the var. Cases that build an object first default
            // the helpers that object reads, when their 0x18 bits read 8, so the object's first
            // read finds the helpers ready.
            switch (varNum$ - VCNT$) {
                // xOffset's default belongs to Offset.
                case -52:
                    Offset.applyDefaults$(this, varNum$);
                    return;
                case -51:
                    Offset.applyDefaults$(this, varNum$);
                    return;
                case -50:
                    // Sets the 0x18 bits to 0x10 without a set$frame. For example, the starting
                    // word 65 becomes 81, so from here on a set$frame with an unchanged value
                    // skips its body.
                    VFLG$frame = (short) (VFLG$frame & ~0x18 | 0x10);
                    // Runs the change hook with the current value as both old and new, so
                    // centerOnImp positions the view once when frame is defaulted.
                    onReplace$frame($frame, $frame);
                    return;
                case -47:
                    // gameEnds gets the same 65 and 92 pair as the layers' bound vars.
                    invalidate$gameEnds(65);
                    invalidate$gameEnds(92);
                    // Read only if a get ran earlier (0x400) or 0x40 is in the word.
                    if ((VFLG$gameEnds & 0x440) != 0) {
                        get$gameEnds();
                    }
                    return;
                case -46:
                    {
                        // Helper 0's word starts at 781, so its 0x18 bits read 8 and the helper is
                        // defaulted before the builder registers on it.
                        if ((VFLG$LevelView$$xOffset$ol$0 & 0x18) == 8) {
                            applyDefaults$(VOFF$LevelView$$xOffset$ol$0);
                        }
                        if ((VFLG$LevelView$$yOffset$ol$1 & 0x18) == 8) {
                            applyDefaults$(VOFF$LevelView$$yOffset$ol$1);
                        }
                        @ScriptPrivate
                        final class GameRoomBuilder$ObjLit$32 extends GameRoomBuilder implements FXObject {
                            private static int DCNT$ = -1;
                            public static int DEP$$_$$xOffset$ol$0;
                            public static int DEP$$_$$yOffset$ol$1;

                            @Override
                            public int get$xOffset() {
                                if ((VFLG$xOffset & 0x18) == 0) {
                                    VFLG$xOffset |= 0x400;
                                } else if ((VFLG$xOffset & 0x104) == 260) {
                                    int varFlags$ = VFLG$xOffset;
                                    VFLG$xOffset = (short) (VFLG$xOffset & ~0x18 | 0);
                                    int varNewValue$;
                                    try {
                                        // Helper 0 supplies the builder's xOffset.
                                        varNewValue$ = LevelView.this.get$LevelView$$xOffset$ol$0();
                                    } catch (RuntimeException ex) {
                                        // A failing read leaves the builder at offset 0.
                                        ErrorHandler.bindException(ex);
                                        varNewValue$ = 0;
                                    }
                                    VFLG$xOffset |= 0x200;
                                    if ((VFLG$xOffset & 5) == 4) {
                                        VFLG$xOffset = (short) varFlags$;
                                        return varNewValue$;
                                    }
                                    int varOldValue$ = getMixin$xOffset();
                                    VFLG$xOffset = (short) (VFLG$xOffset & ~7 | 0x19);
                                    if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                        setMixin$xOffset(varNewValue$);
                                        onReplace$xOffset(varOldValue$, varNewValue$);
                                    }
                                }
                                return getMixin$xOffset();
                            }

                            @Override
                            public int set$xOffset(int varNewValue$) {
                                // Each write goes through restrictSet$ first.
                                restrictSet$(VFLG$xOffset);
                                VFLG$xOffset |= 0x200;
                                int varOldValue$ = getMixin$xOffset();
                                int varFlags$ = VFLG$xOffset;
                                VFLG$xOffset |= 0x18;
                                if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                    invalidate$xOffset(97);
                                    setMixin$xOffset(varNewValue$);
                                    invalidate$xOffset(94);
                                    onReplace$xOffset(varOldValue$, varNewValue$);
                                }
                                VFLG$xOffset = (short) (VFLG$xOffset & ~7 | 1);
                                return getMixin$xOffset();
                            }

                            @Override
                            public void invalidate$xOffset(int phase$) {
                                int varState$ = VFLG$xOffset & 7;
                                boolean wasInvalid$ = (varState$ & phase$) == varState$;
                                if (wasInvalid$) {
                                    super.invalidate$xOffset(phase$);
                                    phase$ &= ~0x22;
                                }
                            }

                            @Override
                            public int get$yOffset() {
                                if ((VFLG$yOffset & 0x18) == 0) {
                                    VFLG$yOffset |= 0x400;
                                } else if ((VFLG$yOffset & 0x104) == 260) {
                                    int varFlags$ = VFLG$yOffset;
                                    VFLG$yOffset = (short) (VFLG$yOffset & ~0x18 | 0);
                                    int varNewValue$;
                                    try {
                                        // Helper 1 supplies the builder's yOffset.
                                        varNewValue$ = LevelView.this.get$LevelView$$yOffset$ol$1();
                                    } catch (RuntimeException ex) {
                                        ErrorHandler.bindException(ex);
                                        varNewValue$ = 0;
                                    }
                                    VFLG$yOffset |= 0x200;
                                    if ((VFLG$yOffset & 5) == 4) {
                                        VFLG$yOffset = (short) varFlags$;
                                        return varNewValue$;
                                    }
                                    int varOldValue$ = getMixin$yOffset();
                                    VFLG$yOffset = (short) (VFLG$yOffset & ~7 | 0x19);
                                    if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                        setMixin$yOffset(varNewValue$);
                                        onReplace$yOffset(varOldValue$, varNewValue$);
                                    }
                                }
                                return getMixin$yOffset();
                            }

                            @Override
                            public int set$yOffset(int varNewValue$) {
                                restrictSet$(VFLG$yOffset);
                                VFLG$yOffset |= 0x200;
                                int varOldValue$ = getMixin$yOffset();
                                int varFlags$ = VFLG$yOffset;
                                VFLG$yOffset |= 0x18;
                                if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                    invalidate$yOffset(97);
                                    setMixin$yOffset(varNewValue$);
                                    invalidate$yOffset(94);
                                    onReplace$yOffset(varOldValue$, varNewValue$);
                                }
                                VFLG$yOffset = (short) (VFLG$yOffset & ~7 | 1);
                                return getMixin$yOffset();
                            }

                            @Override
                            public void invalidate$yOffset(int phase$) {
                                int varState$ = VFLG$yOffset & 7;
                                boolean wasInvalid$ = (varState$ & phase$) == varState$;
                                if (wasInvalid$) {
                                    super.invalidate$yOffset(phase$);
                                    phase$ &= ~0x22;
                                }
                            }

                            @Override
                            public void applyDefaults$(int varNum$) {
                                // Same gate as the view's applyDefaults$; only the two offsets are
                                // bound.
                                if (varTestBits$(varNum$, 56, 8)) {
                                    if (getVOFF$yOffset() == varNum$) {
                                        invalidate$yOffset(65);
                                        invalidate$yOffset(92);
                                        if ((VFLG$yOffset & 0x440) != 0) {
                                            get$yOffset();
                                        }
                                        return;
                                    }
                                    if (getVOFF$xOffset() == varNum$) {
                                        invalidate$xOffset(65);
                                        invalidate$xOffset(92);
                                        if ((VFLG$xOffset & 0x440) != 0) {
                                            get$xOffset();
                                        }
                                        return;
                                    }
                                    super.applyDefaults$(varNum$);
                                }
                            }

                            @Override
                            public void initVars$() {
                                super.initVars$();
                                // Registers on helpers 0 and 1, so each new builder follows the
                                // view's offsets from the start.
                                FXBase.addDependent$(LevelView.this, LevelView.VOFF$LevelView$$xOffset$ol$0, this,
                                        DEP$$_$$xOffset$ol$0);
                                FXBase.addDependent$(LevelView.this, LevelView.VOFF$LevelView$$yOffset$ol$1, this,
                                        DEP$$_$$yOffset$ol$1);
                            }

                            public static int DCNT$() {
                                if (DCNT$ == -1) {
                                    // Two numbers past GameRoomBuilder's own: xOffset at minus 2,
                                    // yOffset at minus 1.
                                    int $count = DCNT$ = GameRoomBuilder.DCNT$() + 2;
                                    DEP$$_$$xOffset$ol$0 = $count - 2;
                                    DEP$$_$$yOffset$ol$1 = $count - 1;
                                }
                                return DCNT$;
                            }

                            @Override
                            public boolean update$(FXObject instance$, int depNum$, int startPos$, int endPos$,
                                    int newLength$, int phase$) {
                                switch (depNum$ - DCNT$) {
                                    case -2:
                                        // Only notifications from the enclosing view are accepted.
                                        if (instance$ == LevelView.this) {
                                            invalidate$xOffset(phase$);
                                            return true;
                                        }
                                        break;
                                    case -1:
                                        if (instance$ == LevelView.this) {
                                            invalidate$yOffset(phase$);
                                            return true;
                                        }
                                        break;
                                    default:
                                        return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
                                }
                                return false;
                            }

                            public GameRoomBuilder$ObjLit$32() {
                                this(false);
                                initialize$(false);
                            }

                            public GameRoomBuilder$ObjLit$32(boolean dummy) {
                                super(dummy);
                                DCNT$();
                                // 0x40 kept and 0x301 added, as in the other literals.
                                VFLG$xOffset = (short) (VFLG$xOffset & 0x40 | 0x301);
                                VFLG$yOffset = (short) (VFLG$yOffset & 0x40 | 0x301);
                            }
                        }
                        // Built with the dummy constructor so that init steps can run one by one
                        // here.
                        GameRoomBuilder$ObjLit$32 gameRoomBuilder = new GameRoomBuilder$ObjLit$32(true);
                        // initVars$ comes first so the builder registers on helpers 0 and 1 before
                        // its defaults read them.
                        gameRoomBuilder.initVars$();
                        // The no-argument applyDefaults$ is inherited. The slot-by-slot form above
                        // handles the two bound offsets.
                        gameRoomBuilder.applyDefaults$();
                        gameRoomBuilder.complete$();
                        // Assigned with no invalidate or notify, so objects holding the old
                        // builder are not told of the new one.
                        $LevelView$grb = gameRoomBuilder;
                        return;
                    }
                case -44:
                    {
                        // The imp reads helpers 2 and 3, so both are defaulted first when still at
                        // their starting word.
                        if ((VFLG$LevelView$$xOffset$ol$2 & 0x18) == 8) {
                            applyDefaults$(VOFF$LevelView$$xOffset$ol$2);
                        }
                        if ((VFLG$LevelView$$yOffset$ol$3 & 0x18) == 8) {
                            applyDefaults$(VOFF$LevelView$$yOffset$ol$3);
                        }
                        @ScriptPrivate
                        final class Imp$ObjLit$34 extends Imp implements FXObject {
                            private static int DCNT$ = -1;
                            public static int DEP$$_$$xOffset$ol$2;
                            public static int DEP$$_$$yOffset$ol$3;

                            static {
                                // Runs once, when this class is first instantiated a little
                                // further down, and fills MAP$Imp$ObjLit$34 from the list xPos,
                                // yPos and status.
                                LevelView.MAP$Imp$ObjLit$34 = FXBase.makeInitMap$(VCNT$(),
                                        new int[]{VOFF$xPos, VOFF$yPos, VOFF$status});
                            }

                            @Override
                            public int get$xOffset() {
                                if ((VFLG$xOffset & 0x18) == 0) {
                                    VFLG$xOffset |= 0x400;
                                } else if ((VFLG$xOffset & 0x104) == 260) {
                                    int varFlags$ = VFLG$xOffset;
                                    VFLG$xOffset = (short) (VFLG$xOffset & ~0x18 | 0);
                                    int varNewValue$;
                                    try {
                                        // Helper 2 supplies the imp's xOffset.
                                        varNewValue$ = LevelView.this.get$LevelView$$xOffset$ol$2();
                                    } catch (RuntimeException ex) {
                                        ErrorHandler.bindException(ex);
                                        varNewValue$ = 0;
                                    }
                                    VFLG$xOffset |= 0x200;
                                    if ((VFLG$xOffset & 5) == 4) {
                                        VFLG$xOffset = (short) varFlags$;
                                        return varNewValue$;
                                    }
                                    int varOldValue$ = getMixin$xOffset();
                                    VFLG$xOffset = (short) (VFLG$xOffset & ~7 | 0x19);
                                    if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                        setMixin$xOffset(varNewValue$);
                                        onReplace$xOffset(varOldValue$, varNewValue$);
                                    }
                                }
                                return getMixin$xOffset();
                            }

                            @Override
                            public int set$xOffset(int varNewValue$) {
                                // Each write goes through restrictSet$.
                                restrictSet$(VFLG$xOffset);
                                VFLG$xOffset |= 0x200;
                                int varOldValue$ = getMixin$xOffset();
                                int varFlags$ = VFLG$xOffset;
                                VFLG$xOffset |= 0x18;
                                if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                    invalidate$xOffset(97);
                                    setMixin$xOffset(varNewValue$);
                                    invalidate$xOffset(94);
                                    onReplace$xOffset(varOldValue$, varNewValue$);
                                }
                                VFLG$xOffset = (short) (VFLG$xOffset & ~7 | 1);
                                return getMixin$xOffset();
                            }

                            @Override
                            public void invalidate$xOffset(int phase$) {
                                int varState$ = VFLG$xOffset & 7;
                                boolean wasInvalid$ = (varState$ & phase$) == varState$;
                                if (wasInvalid$) {
                                    super.invalidate$xOffset(phase$);
                                    phase$ &= ~0x22;
                                }
                            }

                            @Override
                            public int get$yOffset() {
                                if ((VFLG$yOffset & 0x18) == 0) {
                                    VFLG$yOffset |= 0x400;
                                } else if ((VFLG$yOffset & 0x104) == 260) {
                                    int varFlags$ = VFLG$yOffset;
                                    VFLG$yOffset = (short) (VFLG$yOffset & ~0x18 | 0);
                                    int varNewValue$;
                                    try {
                                        // Helper 3 supplies the imp's yOffset.
                                        varNewValue$ = LevelView.this.get$LevelView$$yOffset$ol$3();
                                    } catch (RuntimeException ex) {
                                        ErrorHandler.bindException(ex);
                                        varNewValue$ = 0;
                                    }
                                    VFLG$yOffset |= 0x200;
                                    if ((VFLG$yOffset & 5) == 4) {
                                        VFLG$yOffset = (short) varFlags$;
                                        return varNewValue$;
                                    }
                                    int varOldValue$ = getMixin$yOffset();
                                    VFLG$yOffset = (short) (VFLG$yOffset & ~7 | 0x19);
                                    if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                        setMixin$yOffset(varNewValue$);
                                        onReplace$yOffset(varOldValue$, varNewValue$);
                                    }
                                }
                                return getMixin$yOffset();
                            }

                            @Override
                            public int set$yOffset(int varNewValue$) {
                                restrictSet$(VFLG$yOffset);
                                VFLG$yOffset |= 0x200;
                                int varOldValue$ = getMixin$yOffset();
                                int varFlags$ = VFLG$yOffset;
                                VFLG$yOffset |= 0x18;
                                if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                    invalidate$yOffset(97);
                                    setMixin$yOffset(varNewValue$);
                                    invalidate$yOffset(94);
                                    onReplace$yOffset(varOldValue$, varNewValue$);
                                }
                                VFLG$yOffset = (short) (VFLG$yOffset & ~7 | 1);
                                return getMixin$yOffset();
                            }

                            @Override
                            public void invalidate$yOffset(int phase$) {
                                int varState$ = VFLG$yOffset & 7;
                                boolean wasInvalid$ = (varState$ & phase$) == varState$;
                                if (wasInvalid$) {
                                    super.invalidate$yOffset(phase$);
                                    phase$ &= ~0x22;
                                }
                            }

                            @Override
                            public void applyDefaults$(int varNum$) {
                                // Offsets only; the other slots are handled by the loop below.
                                if (varTestBits$(varNum$, 56, 8)) {
                                    if (getVOFF$yOffset() == varNum$) {
                                        invalidate$yOffset(65);
                                        invalidate$yOffset(92);
                                        if ((VFLG$yOffset & 0x440) != 0) {
                                            get$yOffset();
                                        }
                                        return;
                                    }
                                    if (getVOFF$xOffset() == varNum$) {
                                        invalidate$xOffset(65);
                                        invalidate$xOffset(92);
                                        if ((VFLG$xOffset & 0x440) != 0) {
                                            get$xOffset();
                                        }
                                        return;
                                    }
                                    super.applyDefaults$(varNum$);
                                }
                            }

                            @Override
                            public void initVars$() {
                                super.initVars$();
                                // Registers on helpers 2 and 3.
                                FXBase.addDependent$(LevelView.this, LevelView.VOFF$LevelView$$xOffset$ol$2, this,
                                        DEP$$_$$xOffset$ol$2);
                                FXBase.addDependent$(LevelView.this, LevelView.VOFF$LevelView$$yOffset$ol$3, this,
                                        DEP$$_$$yOffset$ol$3);
                            }

                            public static int DCNT$() {
                                if (DCNT$ == -1) {
                                    // xOffset at count minus 2 and yOffset at minus 1.
                                    int $count = DCNT$ = Imp.DCNT$() + 2;
                                    DEP$$_$$xOffset$ol$2 = $count - 2;
                                    DEP$$_$$yOffset$ol$3 = $count - 1;
                                }
                                return DCNT$;
                            }

                            @Override
                            public boolean update$(FXObject instance$, int depNum$, int startPos$, int endPos$,
                                    int newLength$, int phase$) {
                                switch (depNum$ - DCNT$) {
                                    case -2:
                                        // Only the enclosing view is accepted.
                                        if (instance$ == LevelView.this) {
                                            invalidate$xOffset(phase$);
                                            return true;
                                        }
                                        break;
                                    case -1:
                                        if (instance$ == LevelView.this) {
                                            invalidate$yOffset(phase$);
                                            return true;
                                        }
                                        break;
                                    default:
                                        return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
                                }
                                return false;
                            }

                            public Imp$ObjLit$34() {
                                this(false);
                                initialize$(false);
                            }

                            public Imp$ObjLit$34(boolean dummy) {
                                super(dummy);
                                DCNT$();
                                // 0x40 kept and 0x301 added.
                                VFLG$xOffset = (short) (VFLG$xOffset & 0x40 | 0x301);
                                VFLG$yOffset = (short) (VFLG$yOffset & 0x40 | 0x301);
                            }
                        }
                        // Instantiating the class here runs its static block, so the map is filled
                        // before GETMAP reads it.
                        Imp$ObjLit$34 impObj = new Imp$ObjLit$34(true);
                        impObj.initVars$();
                        // Clearing all bits and setting 8 for xPos, yPos and status leaves each of
                        // those words at exactly 8 before the loop gives their literal values.
                        impObj.varChangeBits$(FieldObject.VOFF$xPos, -1, 8);
                        impObj.varChangeBits$(FieldObject.VOFF$yPos, -1, 8);
                        impObj.varChangeBits$(MovingObject.VOFF$status, -1, 8);
                        // count$ is the imp's full slot count, so the loop visits every slot once.
                        int impCount = impObj.count$();
                        short[] impMap = GETMAP$Imp$ObjLit$34();
                        for (int impLoop = 0; impLoop < impCount; impLoop++) {
                            // Adds 8 to each slot's word before its value or default is applied.
                            impObj.varChangeBits$(impLoop, 0, 8);
                            // The map gives 1, 2 and 3 for xPos, yPos and status in the order of
                            // the static block's list, and another value for any other slot, which
                            // then takes its default.
                            switch (impMap[impLoop]) {
                                case 1:
                                    {
                                        // The imp starts at position 0 on both axes.
                                        impObj.set$xPos(0);
                                        break;
                                    }
                                case 2:
                                    {
                                        impObj.set$yPos(0);
                                        break;
                                    }
                                case 3:
                                    {
                                        // The status frame reads helper 4, which is defaulted
                                        // first when still at its starting word.
                                        if ((VFLG$LevelView$$frame$ol$4 & 0x18) == 8) {
                                            applyDefaults$(VOFF$LevelView$$frame$ol$4);
                                        }
                                        @ScriptPrivate
                                        final class Status$ObjLit$33 extends Status implements FXObject {
                                            private static int DCNT$ = -1;
                                            public static int DEP$$_$$frame$ol$4;

                                            static {
                                                // Filled on the first instantiation just below, from
                                                // the six listed slots in order.
                                                LevelView.MAP$Status$ObjLit$33 = FXBase.makeInitMap$(VCNT$(),
                                                        new int[]{VOFF$name, VOFF$action, VOFF$dir, VOFF$weapon,
                                                        VOFF$recoverTime, VOFF$hp});
                                            }

                                            @Override
                                            public int get$frame() {
                                                if ((VFLG$frame & 0x18) == 0) {
                                                    VFLG$frame |= 0x400;
                                                } else if ((VFLG$frame & 0x104) == 260) {
                                                    int varFlags$ = VFLG$frame;
                                                    VFLG$frame = (short) (VFLG$frame & ~0x18 | 0);
                                                    int varNewValue$;
                                                    try {
                                                        // Helper 4 supplies the status frame.
                                                        varNewValue$ = LevelView.this.get$LevelView$$frame$ol$4();
                                                    } catch (RuntimeException ex) {
                                                        // A failing read sets frame to 0.
                                                        ErrorHandler.bindException(ex);
                                                        varNewValue$ = 0;
                                                    }
                                                    VFLG$frame |= 0x200;
                                                    if ((VFLG$frame & 5) == 4) {
                                                        VFLG$frame = (short) varFlags$;
                                                        return varNewValue$;
                                                    }
                                                    int varOldValue$ = $frame;
                                                    VFLG$frame = (short) (VFLG$frame & ~7 | 0x19);
                                                    if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                                        $frame = varNewValue$;
                                                        onReplace$frame(varOldValue$, varNewValue$);
                                                    }
                                                }
                                                return $frame;
                                            }

                                            @Override
                                            public int set$frame(int varNewValue$) {
                                                // Each write goes through restrictSet$.
                                                restrictSet$(VFLG$frame);
                                                VFLG$frame |= 0x200;
                                                int varOldValue$ = $frame;
                                                int varFlags$ = VFLG$frame;
                                                VFLG$frame |= 0x18;
                                                if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                                    invalidate$frame(97);
                                                    $frame = varNewValue$;
                                                    invalidate$frame(94);
                                                    onReplace$frame(varOldValue$, varNewValue$);
                                                }
                                                VFLG$frame = (short) (VFLG$frame & ~7 | 1);
                                                return $frame;
                                            }

                                            @Override
                                            public void applyDefaults$(int varNum$) {
                                                if (varTestBits$(varNum$, 56, 8)) {
                                                    // frame's number comes from Status.
                                                    if (Status.VOFF$frame == varNum$) {
                                                        invalidate$frame(65);
                                                        invalidate$frame(92);
                                                        if ((VFLG$frame & 0x440) != 0) {
                                                            get$frame();
                                                        }
                                                        return;
                                                    }
                                                    super.applyDefaults$(varNum$);
                                                }
                                            }

                                            @Override
                                            public void initVars$() {
                                                super.initVars$();
                                                // Registers on helper 4.
                                                FXBase.addDependent$(LevelView.this,
                                                        LevelView.VOFF$LevelView$$frame$ol$4, this,
                                                        DEP$$_$$frame$ol$4);
                                            }

                                            public static int DCNT$() {
                                                if (DCNT$ == -1) {
                                                    // One number past Status's own.
                                                    int $count = DCNT$ = Status.DCNT$() + 1;
                                                    DEP$$_$$frame$ol$4 = $count - 1;
                                                }
                                                return DCNT$;
                                            }

                                            @Override
                                            public boolean update$(FXObject instance$, int depNum$, int startPos$,
                                                    int endPos$, int newLength$, int phase$) {
                                                switch (depNum$ - DCNT$) {
                                                    case -1:
                                                        // Only the enclosing view is accepted.
                                                        if (instance$ == LevelView.this) {
                                                            invalidate$frame(phase$);
                                                            return true;
                                                        }
                                                        return false;
                                                    default:
                                                        return super.update$(instance$, depNum$, startPos$, endPos$,
                                                                newLength$, phase$);
                                                }
                                            }

                                            public Status$ObjLit$33() {
                                                this(false);
                                                initialize$(false);
                                            }

                                            public Status$ObjLit$33(boolean dummy) {
                                                super(dummy);
                                                DCNT$();
                                                // 0x40 kept and 0x301 added.
                                                VFLG$frame = (short) (VFLG$frame & 0x40 | 0x301);
                                            }
                                        }
                                        Status$ObjLit$33 statusObj = new Status$ObjLit$33(true);
                                        statusObj.initVars$();
                                        // Each of the six literal slots is reset to 8 before the
                                        // loop assigns it.
                                        statusObj.varChangeBits$(Status.VOFF$name, -1, 8);
                                        statusObj.varChangeBits$(Status.VOFF$action, -1, 8);
                                        statusObj.varChangeBits$(Status.VOFF$dir, -1, 8);
                                        statusObj.varChangeBits$(Status.VOFF$weapon, -1, 8);
                                        statusObj.varChangeBits$(Status.VOFF$recoverTime, -1, 8);
                                        statusObj.varChangeBits$(Status.VOFF$hp, -1, 8);
                                        int statusCount = statusObj.count$();
                                        short[] statusMap = GETMAP$Status$ObjLit$33();
                                        for (int statusLoop = 0; statusLoop < statusCount; statusLoop++) {
                                            statusObj.varChangeBits$(statusLoop, 0, 8);
                                            // Cases 1 to 6 follow the order of the map list: name,
                                            // action, dir, weapon, recoverTime and hp. Any other
                                            // slot takes Status's default.
                                            switch (statusMap[statusLoop]) {
                                                case 1:
                                                    {
                                                        // The imp's status starts named imp, standing,
                                                        // facing down, holding the pitchfork, with
                                                        // recoverTime 25 and hp 3.
                                                        statusObj.set$name("imp");
                                                        break;
                                                    }
                                                case 2:
                                                    {
                                                        statusObj.set$action(Action.STANDING);
                                                        break;
                                                    }
                                                case 3:
                                                    {
                                                        statusObj.set$dir(Direction.DOWN);
                                                        break;
                                                    }
                                                case 4:
                                                    {
                                                        statusObj.set$weapon(Weapon.PITCHFORK);
                                                        break;
                                                    }
                                                case 5:
                                                    {
                                                        statusObj.set$recoverTime(25);
                                                        break;
                                                    }
                                                case 6:
                                                    {
                                                        statusObj.set$hp(3);
                                                        break;
                                                    }
                                                default:
                                                    // Slots outside the literal keep their defaults.
                                                    statusObj.applyDefaults$(statusLoop);
                                                    break;
                                            }
                                        }
                                        // complete$ runs before the status is handed to the imp,
                                        // so the imp receives a finished object.
                                        statusObj.complete$();
                                        // Goes through the imp's setter, so the imp's own handling
                                        // of a status change runs.
                                        impObj.set$status(statusObj);
                                        break;
                                    }
                                default:
                                    // Slots of the imp other than the three literal ones take
                                    // Imp's defaults.
                                    impObj.applyDefaults$(impLoop);
                                    break;
                            }
                        }
                        // complete$ finishes the imp before it is stored in the view.
                        impObj.complete$();
                        Imp varNewValue$ = impObj;
                        Imp varOldValue$ = $LevelView$imp;
                        int varFlags$ = VFLG$LevelView$imp;
                        VFLG$LevelView$imp |= 0x18;
                        // Stores with the 97 and 94 passes when the object differs or 0x10 was
                        // clear. Helpers 13 and 18 and the content are invalidated that way.
                        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                            invalidate$LevelView$imp(97);
                            $LevelView$imp = varNewValue$;
                            invalidate$LevelView$imp(94);
                        }
                        // State 1 is written back, as at the end of a setter.
                        VFLG$LevelView$imp = (short) (VFLG$LevelView$imp & ~7 | 1);
                        return;
                    }
                case -42:
                    {
                        // The clouds read helpers 5, 6 and 7; those still at their starting word
                        // are defaulted first.
                        if ((VFLG$LevelView$$frame$ol$5 & 0x18) == 8) {
                            applyDefaults$(VOFF$LevelView$$frame$ol$5);
                        }
                        if ((VFLG$LevelView$$xOffset$ol$6 & 0x18) == 8) {
                            applyDefaults$(VOFF$LevelView$$xOffset$ol$6);
                        }
                        if ((VFLG$LevelView$$yOffset$ol$7 & 0x18) == 8) {
                            applyDefaults$(VOFF$LevelView$$yOffset$ol$7);
                        }
                        @ScriptPrivate
                        final class CloudLayer$ObjLit$35 extends CloudLayer implements FXObject {
                            private static int DCNT$ = -1;
                            public static int DEP$$_$$yOffset$ol$7;
                            public static int DEP$$_$$frame$ol$5;
                            public static int DEP$$_$$xOffset$ol$6;

                            @Override
                            public int get$frame() {
                                if ((VFLG$frame & 0x18) == 0) {
                                    VFLG$frame |= 0x400;
                                } else if ((VFLG$frame & 0x104) == 260) {
                                    int varFlags$ = VFLG$frame;
                                    VFLG$frame = (short) (VFLG$frame & ~0x18 | 0);
                                    int varNewValue$;
                                    try {
                                        // Helper 5 supplies the clouds' frame.
                                        varNewValue$ = LevelView.this.get$LevelView$$frame$ol$5();
                                    } catch (RuntimeException ex) {
                                        ErrorHandler.bindException(ex);
                                        varNewValue$ = 0;
                                    }
                                    VFLG$frame |= 0x200;
                                    if ((VFLG$frame & 5) == 4) {
                                        VFLG$frame = (short) varFlags$;
                                        return varNewValue$;
                                    }
                                    int varOldValue$ = $frame;
                                    VFLG$frame = (short) (VFLG$frame & ~7 | 0x19);
                                    if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                        $frame = varNewValue$;
                                        onReplace$frame(varOldValue$, varNewValue$);
                                    }
                                }
                                return $frame;
                            }

                            @Override
                            public int set$frame(int varNewValue$) {
                                restrictSet$(VFLG$frame);
                                VFLG$frame |= 0x200;
                                int varOldValue$ = $frame;
                                int varFlags$ = VFLG$frame;
                                VFLG$frame |= 0x18;
                                if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                    invalidate$frame(97);
                                    $frame = varNewValue$;
                                    invalidate$frame(94);
                                    onReplace$frame(varOldValue$, varNewValue$);
                                }
                                VFLG$frame = (short) (VFLG$frame & ~7 | 1);
                                return $frame;
                            }

                            @Override
                            public int get$xOffset() {
                                if ((VFLG$xOffset & 0x18) == 0) {
                                    VFLG$xOffset |= 0x400;
                                } else if ((VFLG$xOffset & 0x104) == 260) {
                                    int varFlags$ = VFLG$xOffset;
                                    VFLG$xOffset = (short) (VFLG$xOffset & ~0x18 | 0);
                                    int varNewValue$;
                                    try {
                                        // Helper 6 supplies xOffset.
                                        varNewValue$ = LevelView.this.get$LevelView$$xOffset$ol$6();
                                    } catch (RuntimeException ex) {
                                        ErrorHandler.bindException(ex);
                                        varNewValue$ = 0;
                                    }
                                    VFLG$xOffset |= 0x200;
                                    if ((VFLG$xOffset & 5) == 4) {
                                        VFLG$xOffset = (short) varFlags$;
                                        return varNewValue$;
                                    }
                                    int varOldValue$ = getMixin$xOffset();
                                    VFLG$xOffset = (short) (VFLG$xOffset & ~7 | 0x19);
                                    if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                        setMixin$xOffset(varNewValue$);
                                        onReplace$xOffset(varOldValue$, varNewValue$);
                                    }
                                }
                                return getMixin$xOffset();
                            }

                            @Override
                            public int set$xOffset(int varNewValue$) {
                                restrictSet$(VFLG$xOffset);
                                VFLG$xOffset |= 0x200;
                                int varOldValue$ = getMixin$xOffset();
                                int varFlags$ = VFLG$xOffset;
                                VFLG$xOffset |= 0x18;
                                if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                    invalidate$xOffset(97);
                                    setMixin$xOffset(varNewValue$);
                                    invalidate$xOffset(94);
                                    onReplace$xOffset(varOldValue$, varNewValue$);
                                }
                                VFLG$xOffset = (short) (VFLG$xOffset & ~7 | 1);
                                return getMixin$xOffset();
                            }

                            @Override
                            public void invalidate$xOffset(int phase$) {
                                int varState$ = VFLG$xOffset & 7;
                                boolean wasInvalid$ = (varState$ & phase$) == varState$;
                                if (wasInvalid$) {
                                    super.invalidate$xOffset(phase$);
                                    phase$ &= ~0x22;
                                }
                            }

                            @Override
                            public int get$yOffset() {
                                if ((VFLG$yOffset & 0x18) == 0) {
                                    VFLG$yOffset |= 0x400;
                                } else if ((VFLG$yOffset & 0x104) == 260) {
                                    int varFlags$ = VFLG$yOffset;
                                    VFLG$yOffset = (short) (VFLG$yOffset & ~0x18 | 0);
                                    int varNewValue$;
                                    try {
                                        // Helper 7 supplies yOffset.
                                        varNewValue$ = LevelView.this.get$LevelView$$yOffset$ol$7();
                                    } catch (RuntimeException ex) {
                                        ErrorHandler.bindException(ex);
                                        varNewValue$ = 0;
                                    }
                                    VFLG$yOffset |= 0x200;
                                    if ((VFLG$yOffset & 5) == 4) {
                                        VFLG$yOffset = (short) varFlags$;
                                        return varNewValue$;
                                    }
                                    int varOldValue$ = getMixin$yOffset();
                                    VFLG$yOffset = (short) (VFLG$yOffset & ~7 | 0x19);
                                    if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                        setMixin$yOffset(varNewValue$);
                                        onReplace$yOffset(varOldValue$, varNewValue$);
                                    }
                                }
                                return getMixin$yOffset();
                            }

                            @Override
                            public int set$yOffset(int varNewValue$) {
                                restrictSet$(VFLG$yOffset);
                                VFLG$yOffset |= 0x200;
                                int varOldValue$ = getMixin$yOffset();
                                int varFlags$ = VFLG$yOffset;
                                VFLG$yOffset |= 0x18;
                                if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                    invalidate$yOffset(97);
                                    setMixin$yOffset(varNewValue$);
                                    invalidate$yOffset(94);
                                    onReplace$yOffset(varOldValue$, varNewValue$);
                                }
                                VFLG$yOffset = (short) (VFLG$yOffset & ~7 | 1);
                                return getMixin$yOffset();
                            }

                            @Override
                            public void invalidate$yOffset(int phase$) {
                                int varState$ = VFLG$yOffset & 7;
                                boolean wasInvalid$ = (varState$ & phase$) == varState$;
                                if (wasInvalid$) {
                                    super.invalidate$yOffset(phase$);
                                    phase$ &= ~0x22;
                                }
                            }

                            @Override
                            public void applyDefaults$(int varNum$) {
                                // yOffset, xOffset and frame are bound; other slots take
                                // CloudLayer's defaults.
                                if (varTestBits$(varNum$, 56, 8)) {
                                    if (getVOFF$yOffset() == varNum$) {
                                        invalidate$yOffset(65);
                                        invalidate$yOffset(92);
                                        if ((VFLG$yOffset & 0x440) != 0) {
                                            get$yOffset();
                                        }
                                        return;
                                    }
                                    if (getVOFF$xOffset() == varNum$) {
                                        invalidate$xOffset(65);
                                        invalidate$xOffset(92);
                                        if ((VFLG$xOffset & 0x440) != 0) {
                                            get$xOffset();
                                        }
                                        return;
                                    }
                                    if (Layer.VOFF$frame == varNum$) {
                                        invalidate$frame(65);
                                        invalidate$frame(92);
                                        if ((VFLG$frame & 0x440) != 0) {
                                            get$frame();
                                        }
                                        return;
                                    }
                                    super.applyDefaults$(varNum$);
                                }
                            }

                            @Override
                            public void initVars$() {
                                super.initVars$();
                                // Registers on helpers 5, 6 and 7.
                                FXBase.addDependent$(LevelView.this, LevelView.VOFF$LevelView$$frame$ol$5, this,
                                        DEP$$_$$frame$ol$5);
                                FXBase.addDependent$(LevelView.this, LevelView.VOFF$LevelView$$xOffset$ol$6, this,
                                        DEP$$_$$xOffset$ol$6);
                                FXBase.addDependent$(LevelView.this, LevelView.VOFF$LevelView$$yOffset$ol$7, this,
                                        DEP$$_$$yOffset$ol$7);
                            }

                            public static int DCNT$() {
                                if (DCNT$ == -1) {
                                    // frame at count minus 3, xOffset minus 2, yOffset minus 1.
                                    int $count = DCNT$ = CloudLayer.DCNT$() + 3;
                                    DEP$$_$$yOffset$ol$7 = $count - 1;
                                    DEP$$_$$frame$ol$5 = $count - 3;
                                    DEP$$_$$xOffset$ol$6 = $count - 2;
                                }
                                return DCNT$;
                            }

                            @Override
                            public boolean update$(FXObject instance$, int depNum$, int startPos$, int endPos$,
                                    int newLength$, int phase$) {
                                switch (depNum$ - DCNT$) {
                                    case -3:
                                        // Only the enclosing view is accepted.
                                        if (instance$ == LevelView.this) {
                                            invalidate$frame(phase$);
                                            return true;
                                        }
                                        break;
                                    case -2:
                                        if (instance$ == LevelView.this) {
                                            invalidate$xOffset(phase$);
                                            return true;
                                        }
                                        break;
                                    case -1:
                                        if (instance$ == LevelView.this) {
                                            invalidate$yOffset(phase$);
                                            return true;
                                        }
                                        break;
                                    default:
                                        return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
                                }
                                return false;
                            }

                            public CloudLayer$ObjLit$35() {
                                this(false);
                                initialize$(false);
                            }

                            public CloudLayer$ObjLit$35(boolean dummy) {
                                super(dummy);
                                DCNT$();
                                // 0x40 kept and 0x301 added for all three.
                                VFLG$frame = (short) (VFLG$frame & 0x40 | 0x301);
                                VFLG$xOffset = (short) (VFLG$xOffset & 0x40 | 0x301);
                                VFLG$yOffset = (short) (VFLG$yOffset & 0x40 | 0x301);
                            }
                        }
                        // Dummy construction, then initVars$, defaults and complete$, in the same
                        // order as the builder.
                        CloudLayer$ObjLit$35 cloudObj = new CloudLayer$ObjLit$35(true);
                        cloudObj.initVars$();
                        cloudObj.applyDefaults$();
                        cloudObj.complete$();
                        CloudLayer varNewValue$ = cloudObj;
                        CloudLayer varOldValue$ = $clouds;
                        int varFlags$ = VFLG$clouds;
                        VFLG$clouds |= 0x18;
                        // A new clouds object invalidates its dependents and triggers a full
                        // content replacement.
                        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                            invalidate$clouds(97);
                            $clouds = varNewValue$;
                            invalidate$clouds(94);
                        }
                        // State 1 again after the store.
                        VFLG$clouds = (short) (VFLG$clouds & ~7 | 1);
                        return;
                    }
                case -41:
                    {
                        // Treetops read helpers 8 and 9.
                        if ((VFLG$LevelView$$xOffset$ol$8 & 0x18) == 8) {
                            applyDefaults$(VOFF$LevelView$$xOffset$ol$8);
                        }
                        if ((VFLG$LevelView$$yOffset$ol$9 & 0x18) == 8) {
                            applyDefaults$(VOFF$LevelView$$yOffset$ol$9);
                        }
                        @ScriptPrivate
                        final class TreetopLayer$ObjLit$36 extends TreetopLayer implements FXObject {
                            private static int DCNT$ = -1;
                            public static int DEP$$_$$yOffset$ol$9;
                            public static int DEP$$_$$xOffset$ol$8;

                            @Override
                            public int get$xOffset() {
                                if ((VFLG$xOffset & 0x18) == 0) {
                                    VFLG$xOffset |= 0x400;
                                } else if ((VFLG$xOffset & 0x104) == 260) {
                                    int varFlags$ = VFLG$xOffset;
                                    VFLG$xOffset = (short) (VFLG$xOffset & ~0x18 | 0);
                                    int varNewValue$;
                                    try {
                                        // Helper 8 supplies xOffset.
                                        varNewValue$ = LevelView.this.get$LevelView$$xOffset$ol$8();
                                    } catch (RuntimeException ex) {
                                        ErrorHandler.bindException(ex);
                                        varNewValue$ = 0;
                                    }
                                    VFLG$xOffset |= 0x200;
                                    if ((VFLG$xOffset & 5) == 4) {
                                        VFLG$xOffset = (short) varFlags$;
                                        return varNewValue$;
                                    }
                                    int varOldValue$ = getMixin$xOffset();
                                    VFLG$xOffset = (short) (VFLG$xOffset & ~7 | 0x19);
                                    if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                        setMixin$xOffset(varNewValue$);
                                        onReplace$xOffset(varOldValue$, varNewValue$);
                                    }
                                }
                                return getMixin$xOffset();
                            }

                            @Override
                            public int set$xOffset(int varNewValue$) {
                                restrictSet$(VFLG$xOffset);
                                VFLG$xOffset |= 0x200;
                                int varOldValue$ = getMixin$xOffset();
                                int varFlags$ = VFLG$xOffset;
                                VFLG$xOffset |= 0x18;
                                if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                    invalidate$xOffset(97);
                                    setMixin$xOffset(varNewValue$);
                                    invalidate$xOffset(94);
                                    onReplace$xOffset(varOldValue$, varNewValue$);
                                }
                                VFLG$xOffset = (short) (VFLG$xOffset & ~7 | 1);
                                return getMixin$xOffset();
                            }

                            @Override
                            public void invalidate$xOffset(int phase$) {
                                int varState$ = VFLG$xOffset & 7;
                                boolean wasInvalid$ = (varState$ & phase$) == varState$;
                                if (wasInvalid$) {
                                    super.invalidate$xOffset(phase$);
                                    phase$ &= ~0x22;
                                }
                            }

                            @Override
                            public int get$yOffset() {
                                if ((VFLG$yOffset & 0x18) == 0) {
                                    VFLG$yOffset |= 0x400;
                                } else if ((VFLG$yOffset & 0x104) == 260) {
                                    int varFlags$ = VFLG$yOffset;
                                    VFLG$yOffset = (short) (VFLG$yOffset & ~0x18 | 0);
                                    int varNewValue$;
                                    try {
                                        // Helper 9 supplies yOffset.
                                        varNewValue$ = LevelView.this.get$LevelView$$yOffset$ol$9();
                                    } catch (RuntimeException ex) {
                                        ErrorHandler.bindException(ex);
                                        varNewValue$ = 0;
                                    }
                                    VFLG$yOffset |= 0x200;
                                    if ((VFLG$yOffset & 5) == 4) {
                                        VFLG$yOffset = (short) varFlags$;
                                        return varNewValue$;
                                    }
                                    int varOldValue$ = getMixin$yOffset();
                                    VFLG$yOffset = (short) (VFLG$yOffset & ~7 | 0x19);
                                    if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                        setMixin$yOffset(varNewValue$);
                                        onReplace$yOffset(varOldValue$, varNewValue$);
                                    }
                                }
                                return getMixin$yOffset();
                            }

                            @Override
                            public int set$yOffset(int varNewValue$) {
                                restrictSet$(VFLG$yOffset);
                                VFLG$yOffset |= 0x200;
                                int varOldValue$ = getMixin$yOffset();
                                int varFlags$ = VFLG$yOffset;
                                VFLG$yOffset |= 0x18;
                                if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                    invalidate$yOffset(97);
                                    setMixin$yOffset(varNewValue$);
                                    invalidate$yOffset(94);
                                    onReplace$yOffset(varOldValue$, varNewValue$);
                                }
                                VFLG$yOffset = (short) (VFLG$yOffset & ~7 | 1);
                                return getMixin$yOffset();
                            }

                            @Override
                            public void invalidate$yOffset(int phase$) {
                                int varState$ = VFLG$yOffset & 7;
                                boolean wasInvalid$ = (varState$ & phase$) == varState$;
                                if (wasInvalid$) {
                                    super.invalidate$yOffset(phase$);
                                    phase$ &= ~0x22;
                                }
                            }

                            @Override
                            public void applyDefaults$(int varNum$) {
                                // Offsets only; the rest takes TreetopLayer's defaults.
                                if (varTestBits$(varNum$, 56, 8)) {
                                    if (getVOFF$yOffset() == varNum$) {
                                        invalidate$yOffset(65);
                                        invalidate$yOffset(92);
                                        if ((VFLG$yOffset & 0x440) != 0) {
                                            get$yOffset();
                                        }
                                        return;
                                    }
                                    if (getVOFF$xOffset() == varNum$) {
                                        invalidate$xOffset(65);
                                        invalidate$xOffset(92);
                                        if ((VFLG$xOffset & 0x440) != 0) {
                                            get$xOffset();
                                        }
                                        return;
                                    }
                                    super.applyDefaults$(varNum$);
                                }
                            }

                            @Override
                            public void initVars$() {
                                super.initVars$();
                                // Registers on helpers 8 and 9.
                                FXBase.addDependent$(LevelView.this, LevelView.VOFF$LevelView$$xOffset$ol$8, this,
                                        DEP$$_$$xOffset$ol$8);
                                FXBase.addDependent$(LevelView.this, LevelView.VOFF$LevelView$$yOffset$ol$9, this,
                                        DEP$$_$$yOffset$ol$9);
                            }

                            public static int DCNT$() {
                                if (DCNT$ == -1) {
                                    // xOffset at count minus 2 and yOffset at minus 1.
                                    int $count = DCNT$ = TreetopLayer.DCNT$() + 2;
                                    DEP$$_$$yOffset$ol$9 = $count - 1;
                                    DEP$$_$$xOffset$ol$8 = $count - 2;
                                }
                                return DCNT$;
                            }

                            @Override
                            public boolean update$(FXObject instance$, int depNum$, int startPos$, int endPos$,
                                    int newLength$, int phase$) {
                                switch (depNum$ - DCNT$) {
                                    case -2:
                                        // Only the enclosing view is accepted.
                                        if (instance$ == LevelView.this) {
                                            invalidate$xOffset(phase$);
                                            return true;
                                        }
                                        break;
                                    case -1:
                                        if (instance$ == LevelView.this) {
                                            invalidate$yOffset(phase$);
                                            return true;
                                        }
                                        break;
                                    default:
                                        return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
                                }
                                return false;
                            }

                            public TreetopLayer$ObjLit$36() {
                                this(false);
                                initialize$(false);
                            }

                            public TreetopLayer$ObjLit$36(boolean dummy) {
                                super(dummy);
                                DCNT$();
                                // 0x40 kept and 0x301 added.
                                VFLG$xOffset = (short) (VFLG$xOffset & 0x40 | 0x301);
                                VFLG$yOffset = (short) (VFLG$yOffset & 0x40 | 0x301);
                            }
                        }
                        // Built, registered, defaulted and completed before the view stores it.
                        TreetopLayer$ObjLit$36 treetopObj = new TreetopLayer$ObjLit$36(true);
                        treetopObj.initVars$();
                        treetopObj.applyDefaults$();
                        treetopObj.complete$();
                        TreetopLayer varNewValue$ = treetopObj;
                        TreetopLayer varOldValue$ = $LevelView$treetops;
                        int varFlags$ = VFLG$LevelView$treetops;
                        VFLG$LevelView$treetops |= 0x18;
                        // Storing triggers dependents and a full content replacement through
                        // invalidate$LevelView$treetops.
                        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                            invalidate$LevelView$treetops(97);
                            $LevelView$treetops = varNewValue$;
                            invalidate$LevelView$treetops(94);
                        }
                        VFLG$LevelView$treetops = (short) (VFLG$LevelView$treetops & ~7 | 1);
                        return;
                    }
                case -40:
                    {
                        // The torch lights read helpers 10, 11 and 12.
                        if ((VFLG$LevelView$$frame$ol$10 & 0x18) == 8) {
                            applyDefaults$(VOFF$LevelView$$frame$ol$10);
                        }
                        if ((VFLG$LevelView$$xOffset$ol$11 & 0x18) == 8) {
                            applyDefaults$(VOFF$LevelView$$xOffset$ol$11);
                        }
                        if ((VFLG$LevelView$$yOffset$ol$12 & 0x18) == 8) {
                            applyDefaults$(VOFF$LevelView$$yOffset$ol$12);
                        }
                        // Torch light class with frame and offsets bound to helpers 10 to 12.
                        @ScriptPrivate
                        final class LightLayer$ObjLit$37 extends LightLayer implements FXObject {
                            private static int DCNT$ = -1;
                            public static int DEP$$_$$yOffset$ol$12;
                            public static int DEP$$_$$xOffset$ol$11;
                            public static int DEP$$_$$frame$ol$10;

                            @Override
                            public int get$frame() {
                                if ((VFLG$frame & 0x18) == 0) {
                                    VFLG$frame |= 0x400;
                                } else if ((VFLG$frame & 0x104) == 260) {
                                    int varFlags$ = VFLG$frame;
                                    VFLG$frame = (short) (VFLG$frame & ~0x18 | 0);
                                    int varNewValue$;
                                    try {
                                        // Helper 10 supplies frame.
                                        varNewValue$ = LevelView.this.get$LevelView$$frame$ol$10();
                                    } catch (RuntimeException ex) {
                                        ErrorHandler.bindException(ex);
                                        varNewValue$ = 0;
                                    }
                                    VFLG$frame |= 0x200;
                                    if ((VFLG$frame & 5) == 4) {
                                        VFLG$frame = (short) varFlags$;
                                        return varNewValue$;
                                    }
                                    int varOldValue$ = $frame;
                                    VFLG$frame = (short) (VFLG$frame & ~7 | 0x19);
                                    if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                        $frame = varNewValue$;
                                        onReplace$frame(varOldValue$, varNewValue$);
                                    }
                                }
                                return $frame;
                            }

                            @Override
                            public int set$frame(int varNewValue$) {
                                restrictSet$(VFLG$frame);
                                VFLG$frame |= 0x200;
                                int varOldValue$ = $frame;
                                int varFlags$ = VFLG$frame;
                                VFLG$frame |= 0x18;
                                if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                    invalidate$frame(97);
                                    $frame = varNewValue$;
                                    invalidate$frame(94);
                                    onReplace$frame(varOldValue$, varNewValue$);
                                }
                                VFLG$frame = (short) (VFLG$frame & ~7 | 1);
                                return $frame;
                            }

                            @Override
                            public int get$xOffset() {
                                if ((VFLG$xOffset & 0x18) == 0) {
                                    VFLG$xOffset |= 0x400;
                                } else if ((VFLG$xOffset & 0x104) == 260) {
                                    int varFlags$ = VFLG$xOffset;
                                    VFLG$xOffset = (short) (VFLG$xOffset & ~0x18 | 0);
                                    int varNewValue$;
                                    try {
                                        // Helper 11 supplies xOffset.
                                        varNewValue$ = LevelView.this.get$LevelView$$xOffset$ol$11();
                                    } catch (RuntimeException ex) {
                                        ErrorHandler.bindException(ex);
                                        varNewValue$ = 0;
                                    }
                                    VFLG$xOffset |= 0x200;
                                    if ((VFLG$xOffset & 5) == 4) {
                                        VFLG$xOffset = (short) varFlags$;
                                        return varNewValue$;
                                    }
                                    int varOldValue$ = getMixin$xOffset();
                                    VFLG$xOffset = (short) (VFLG$xOffset & ~7 | 0x19);
                                    if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                        setMixin$xOffset(varNewValue$);
                                        onReplace$xOffset(varOldValue$, varNewValue$);
                                    }
                                }
                                return getMixin$xOffset();
                            }

                            @Override
                            public int set$xOffset(int varNewValue$) {
                                restrictSet$(VFLG$xOffset);
                                VFLG$xOffset |= 0x200;
                                int varOldValue$ = getMixin$xOffset();
                                int varFlags$ = VFLG$xOffset;
                                VFLG$xOffset |= 0x18;
                                if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                    invalidate$xOffset(97);
                                    setMixin$xOffset(varNewValue$);
                                    invalidate$xOffset(94);
                                    onReplace$xOffset(varOldValue$, varNewValue$);
                                }
                                VFLG$xOffset = (short) (VFLG$xOffset & ~7 | 1);
                                return getMixin$xOffset();
                            }

                            @Override
                            public void invalidate$xOffset(int phase$) {
                                int varState$ = VFLG$xOffset & 7;
                                boolean wasInvalid$ = (varState$ & phase$) == varState$;
                                if (wasInvalid$) {
                                    super.invalidate$xOffset(phase$);
                                    phase$ &= ~0x22;
                                }
                            }

                            @Override
                            public int get$yOffset() {
                                if ((VFLG$yOffset & 0x18) == 0) {
                                    VFLG$yOffset |= 0x400;
                                } else if ((VFLG$yOffset & 0x104) == 260) {
                                    int varFlags$ = VFLG$yOffset;
                                    VFLG$yOffset = (short) (VFLG$yOffset & ~0x18 | 0);
                                    int varNewValue$;
                                    try {
                                        // Helper 12 supplies yOffset.
                                        varNewValue$ = LevelView.this.get$LevelView$$yOffset$ol$12();
                                    } catch (RuntimeException ex) {
                                        ErrorHandler.bindException(ex);
                                        varNewValue$ = 0;
                                    }
                                    VFLG$yOffset |= 0x200;
                                    if ((VFLG$yOffset & 5) == 4) {
                                        VFLG$yOffset = (short) varFlags$;
                                        return varNewValue$;
                                    }
                                    int varOldValue$ = getMixin$yOffset();
                                    VFLG$yOffset = (short) (VFLG$yOffset & ~7 | 0x19);
                                    if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                        setMixin$yOffset(varNewValue$);
                                        onReplace$yOffset(varOldValue$, varNewValue$);
                                    }
                                }
                                return getMixin$yOffset();
                            }

                            @Override
                            public int set$yOffset(int varNewValue$) {
                                restrictSet$(VFLG$yOffset);
                                VFLG$yOffset |= 0x200;
                                int varOldValue$ = getMixin$yOffset();
                                int varFlags$ = VFLG$yOffset;
                                VFLG$yOffset |= 0x18;
                                if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                    invalidate$yOffset(97);
                                    setMixin$yOffset(varNewValue$);
                                    invalidate$yOffset(94);
                                    onReplace$yOffset(varOldValue$, varNewValue$);
                                }
                                VFLG$yOffset = (short) (VFLG$yOffset & ~7 | 1);
                                return getMixin$yOffset();
                            }

                            @Override
                            public void invalidate$yOffset(int phase$) {
                                int varState$ = VFLG$yOffset & 7;
                                boolean wasInvalid$ = (varState$ & phase$) == varState$;
                                if (wasInvalid$) {
                                    super.invalidate$yOffset(phase$);
                                    phase$ &= ~0x22;
                                }
                            }

                            @Override
                            public void applyDefaults$(int varNum$) {
                                // yOffset, xOffset and frame are bound; the rest takes
                                // LightLayer's defaults.
                                if (varTestBits$(varNum$, 56, 8)) {
                                    if (getVOFF$yOffset() == varNum$) {
                                        invalidate$yOffset(65);
                                        invalidate$yOffset(92);
                                        if ((VFLG$yOffset & 0x440) != 0) {
                                            get$yOffset();
                                        }
                                        return;
                                    }
                                    if (getVOFF$xOffset() == varNum$) {
                                        invalidate$xOffset(65);
                                        invalidate$xOffset(92);
                                        if ((VFLG$xOffset & 0x440) != 0) {
                                            get$xOffset();
                                        }
                                        return;
                                    }
                                    if (Layer.VOFF$frame == varNum$) {
                                        invalidate$frame(65);
                                        invalidate$frame(92);
                                        if ((VFLG$frame & 0x440) != 0) {
                                            get$frame();
                                        }
                                        return;
                                    }
                                    super.applyDefaults$(varNum$);
                                }
                            }

                            @Override
                            public void initVars$() {
                                super.initVars$();
                                // Registers on helpers 10, 11 and 12.
                                FXBase.addDependent$(LevelView.this, LevelView.VOFF$LevelView$$frame$ol$10, this,
                                        DEP$$_$$frame$ol$10);
                                FXBase.addDependent$(LevelView.this, LevelView.VOFF$LevelView$$xOffset$ol$11, this,
                                        DEP$$_$$xOffset$ol$11);
                                FXBase.addDependent$(LevelView.this, LevelView.VOFF$LevelView$$yOffset$ol$12, this,
                                        DEP$$_$$yOffset$ol$12);
                            }

                            public static int DCNT$() {
                                if (DCNT$ == -1) {
                                    // frame at count minus 3, xOffset minus 2, yOffset minus 1.
                                    int $count = DCNT$ = LightLayer.DCNT$() + 3;
                                    DEP$$_$$yOffset$ol$12 = $count - 1;
                                    DEP$$_$$xOffset$ol$11 = $count - 2;
                                    DEP$$_$$frame$ol$10 = $count - 3;
                                }
                                return DCNT$;
                            }

                            @Override
                            public boolean update$(FXObject instance$, int depNum$, int startPos$, int endPos$,
                                    int newLength$, int phase$) {
                                switch (depNum$ - DCNT$) {
                                    case -3:
                                        // Only the enclosing view is accepted.
                                        if (instance$ == LevelView.this) {
                                            invalidate$frame(phase$);
                                            return true;
                                        }
                                        break;
                                    case -2:
                                        if (instance$ == LevelView.this) {
                                            invalidate$xOffset(phase$);
                                            return true;
                                        }
                                        break;
                                    case -1:
                                        if (instance$ == LevelView.this) {
                                            invalidate$yOffset(phase$);
                                            return true;
                                        }
                                        break;
                                    default:
                                        return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
                                }
                                return false;
                            }

                            public LightLayer$ObjLit$37() {
                                this(false);
                                initialize$(false);
                            }

                            public LightLayer$ObjLit$37(boolean dummy) {
                                super(dummy);
                                DCNT$();
                                // 0x40 kept and 0x301 added.
                                VFLG$frame = (short) (VFLG$frame & 0x40 | 0x301);
                                VFLG$xOffset = (short) (VFLG$xOffset & 0x40 | 0x301);
                                VFLG$yOffset = (short) (VFLG$yOffset & 0x40 | 0x301);
                            }
                        }
                        // Same construction order as the other layers.
                        LightLayer$ObjLit$37 lightObj = new LightLayer$ObjLit$37(true);
                        lightObj.initVars$();
                        lightObj.applyDefaults$();
                        lightObj.complete$();
                        LightLayer varNewValue$ = lightObj;
                        LightLayer varOldValue$ = $LevelView$torchLights;
                        int varFlags$ = VFLG$LevelView$torchLights;
                        VFLG$LevelView$torchLights |= 0x18;
                        // The store invalidates dependents and the whole content.
                        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                            invalidate$LevelView$torchLights(97);
                            $LevelView$torchLights = varNewValue$;
                            invalidate$LevelView$torchLights(94);
                        }
                        VFLG$LevelView$torchLights = (short) (VFLG$LevelView$torchLights & ~7 | 1);
                        return;
                    }
                case -39:
                    {
                        // The items layer reads helpers 13 to 16; each one still at its starting
                        // word is defaulted first.
                        if ((VFLG$LevelView$$imp$ol$13 & 0x18) == 8) {
                            applyDefaults$(VOFF$LevelView$$imp$ol$13);
                        }
                        if ((VFLG$LevelView$$frame$ol$14 & 0x18) == 8) {
                            applyDefaults$(VOFF$LevelView$$frame$ol$14);
                        }
                        if ((VFLG$LevelView$$xOffset$ol$15 & 0x18) == 8) {
                            applyDefaults$(VOFF$LevelView$$xOffset$ol$15);
                        }
                        if ((VFLG$LevelView$$yOffset$ol$16 & 0x18) == 8) {
                            applyDefaults$(VOFF$LevelView$$yOffset$ol$16);
                        }
                        @ScriptPrivate
                        final class ItemLayer$ObjLit$38 extends ItemLayer implements FXObject {
                            private static int DCNT$ = -1;
                            public static int DEP$$_$$frame$ol$14;
                            public static int DEP$$_$$xOffset$ol$15;
                            public static int DEP$$_$$imp$ol$13;
                            public static int DEP$$_$$yOffset$ol$16;

                            @Override
                            public Imp get$imp() {
                                if ((VFLG$imp & 0x18) == 0) {
                                    VFLG$imp |= 0x400;
                                } else if ((VFLG$imp & 0x104) == 260) {
                                    int varFlags$ = VFLG$imp;
                                    VFLG$imp = (short) (VFLG$imp & ~0x18 | 0);
                                    Imp varNewValue$;
                                    try {
                                        // Helper 13 supplies the view's own imp, not the
                                        // control's.
                                        varNewValue$ = LevelView.this.get$LevelView$$imp$ol$13();
                                    } catch (RuntimeException ex) {
                                        ErrorHandler.bindException(ex);
                                        // A failing read leaves the layer's imp null.
                                        varNewValue$ = null;
                                    }
                                    VFLG$imp |= 0x200;
                                    if ((VFLG$imp & 5) == 4) {
                                        VFLG$imp = (short) varFlags$;
                                        return varNewValue$;
                                    }
                                    Imp varOldValue$ = $imp;
                                    VFLG$imp = (short) (VFLG$imp & ~7 | 0x19);
                                    if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                        $imp = varNewValue$;
                                        onReplace$imp(varOldValue$, varNewValue$);
                                    }
                                }
                                return $imp;
                            }

                            @Override
                            public Imp set$imp(Imp varNewValue$) {
                                restrictSet$(VFLG$imp);
                                VFLG$imp |= 0x200;
                                Imp varOldValue$ = $imp;
                                int varFlags$ = VFLG$imp;
                                VFLG$imp |= 0x18;
                                if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                    invalidate$imp(97);
                                    $imp = varNewValue$;
                                    invalidate$imp(94);
                                    onReplace$imp(varOldValue$, varNewValue$);
                                }
                                VFLG$imp = (short) (VFLG$imp & ~7 | 1);
                                return $imp;
                            }

                            @Override
                            public int get$frame() {
                                if ((VFLG$frame & 0x18) == 0) {
                                    VFLG$frame |= 0x400;
                                } else if ((VFLG$frame & 0x104) == 260) {
                                    int varFlags$ = VFLG$frame;
                                    VFLG$frame = (short) (VFLG$frame & ~0x18 | 0);
                                    int varNewValue$;
                                    try {
                                        // Helper 14 supplies frame.
                                        varNewValue$ = LevelView.this.get$LevelView$$frame$ol$14();
                                    } catch (RuntimeException ex) {
                                        ErrorHandler.bindException(ex);
                                        varNewValue$ = 0;
                                    }
                                    VFLG$frame |= 0x200;
                                    if ((VFLG$frame & 5) == 4) {
                                        VFLG$frame = (short) varFlags$;
                                        return varNewValue$;
                                    }
                                    int varOldValue$ = $frame;
                                    VFLG$frame = (short) (VFLG$frame & ~7 | 0x19);
                                    if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                        $frame = varNewValue$;
                                        onReplace$frame(varOldValue$, varNewValue$);
                                    }
                                }
                                return $frame;
                            }

                            @Override
                            public int set$frame(int varNewValue$) {
                                restrictSet$(VFLG$frame);
                                VFLG$frame |= 0x200;
                                int varOldValue$ = $frame;
                                int varFlags$ = VFLG$frame;
                                VFLG$frame |= 0x18;
                                if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                    invalidate$frame(97);
                                    $frame = varNewValue$;
                                    invalidate$frame(94);
                                    onReplace$frame(varOldValue$, varNewValue$);
                                }
                                VFLG$frame = (short) (VFLG$frame & ~7 | 1);
                                return $frame;
                            }

                            @Override
                            public int get$xOffset() {
                                if ((VFLG$xOffset & 0x18) == 0) {
                                    VFLG$xOffset |= 0x400;
                                } else if ((VFLG$xOffset & 0x104) == 260) {
                                    int varFlags$ = VFLG$xOffset;
                                    VFLG$xOffset = (short) (VFLG$xOffset & ~0x18 | 0);
                                    int varNewValue$;
                                    try {
                                        // Helper 15 supplies xOffset.
                                        varNewValue$ = LevelView.this.get$LevelView$$xOffset$ol$15();
                                    } catch (RuntimeException ex) {
                                        ErrorHandler.bindException(ex);
                                        varNewValue$ = 0;
                                    }
                                    VFLG$xOffset |= 0x200;
                                    if ((VFLG$xOffset & 5) == 4) {
                                        VFLG$xOffset = (short) varFlags$;
                                        return varNewValue$;
                                    }
                                    int varOldValue$ = getMixin$xOffset();
                                    VFLG$xOffset = (short) (VFLG$xOffset & ~7 | 0x19);
                                    if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                        setMixin$xOffset(varNewValue$);
                                        onReplace$xOffset(varOldValue$, varNewValue$);
                                    }
                                }
                                return getMixin$xOffset();
                            }

                            @Override
                            public int set$xOffset(int varNewValue$) {
                                restrictSet$(VFLG$xOffset);
                                VFLG$xOffset |= 0x200;
                                int varOldValue$ = getMixin$xOffset();
                                int varFlags$ = VFLG$xOffset;
                                VFLG$xOffset |= 0x18;
                                if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                    invalidate$xOffset(97);
                                    setMixin$xOffset(varNewValue$);
                                    invalidate$xOffset(94);
                                    onReplace$xOffset(varOldValue$, varNewValue$);
                                }
                                VFLG$xOffset = (short) (VFLG$xOffset & ~7 | 1);
                                return getMixin$xOffset();
                            }

                            @Override
                            public void invalidate$xOffset(int phase$) {
                                int varState$ = VFLG$xOffset & 7;
                                boolean wasInvalid$ = (varState$ & phase$) == varState$;
                                if (wasInvalid$) {
                                    super.invalidate$xOffset(phase$);
                                    phase$ &= ~0x22;
                                }
                            }

                            @Override
                            public int get$yOffset() {
                                if ((VFLG$yOffset & 0x18) == 0) {
                                    VFLG$yOffset |= 0x400;
                                } else if ((VFLG$yOffset & 0x104) == 260) {
                                    int varFlags$ = VFLG$yOffset;
                                    VFLG$yOffset = (short) (VFLG$yOffset & ~0x18 | 0);
                                    int varNewValue$;
                                    try {
                                        // Helper 16 supplies yOffset.
                                        varNewValue$ = LevelView.this.get$LevelView$$yOffset$ol$16();
                                    } catch (RuntimeException ex) {
                                        ErrorHandler.bindException(ex);
                                        varNewValue$ = 0;
                                    }
                                    VFLG$yOffset |= 0x200;
                                    if ((VFLG$yOffset & 5) == 4) {
                                        VFLG$yOffset = (short) varFlags$;
                                        return varNewValue$;
                                    }
                                    int varOldValue$ = getMixin$yOffset();
                                    VFLG$yOffset = (short) (VFLG$yOffset & ~7 | 0x19);
                                    if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                        setMixin$yOffset(varNewValue$);
                                        onReplace$yOffset(varOldValue$, varNewValue$);
                                    }
                                }
                                return getMixin$yOffset();
                            }

                            @Override
                            public int set$yOffset(int varNewValue$) {
                                restrictSet$(VFLG$yOffset);
                                VFLG$yOffset |= 0x200;
                                int varOldValue$ = getMixin$yOffset();
                                int varFlags$ = VFLG$yOffset;
                                VFLG$yOffset |= 0x18;
                                if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                    invalidate$yOffset(97);
                                    setMixin$yOffset(varNewValue$);
                                    invalidate$yOffset(94);
                                    onReplace$yOffset(varOldValue$, varNewValue$);
                                }
                                VFLG$yOffset = (short) (VFLG$yOffset & ~7 | 1);
                                return getMixin$yOffset();
                            }

                            @Override
                            public void invalidate$yOffset(int phase$) {
                                int varState$ = VFLG$yOffset & 7;
                                boolean wasInvalid$ = (varState$ & phase$) == varState$;
                                if (wasInvalid$) {
                                    super.invalidate$yOffset(phase$);
                                    phase$ &= ~0x22;
                                }
                            }

                            @Override
                            public void applyDefaults$(int varNum$) {
                                // Four bound slots: yOffset, xOffset, frame and imp. Other slots
                                // take ItemLayer's defaults.
                                if (varTestBits$(varNum$, 56, 8)) {
                                    if (getVOFF$yOffset() == varNum$) {
                                        invalidate$yOffset(65);
                                        invalidate$yOffset(92);
                                        if ((VFLG$yOffset & 0x440) != 0) {
                                            get$yOffset();
                                        }
                                        return;
                                    }
                                    if (getVOFF$xOffset() == varNum$) {
                                        invalidate$xOffset(65);
                                        invalidate$xOffset(92);
                                        if ((VFLG$xOffset & 0x440) != 0) {
                                            get$xOffset();
                                        }
                                        return;
                                    }
                                    if (Layer.VOFF$frame == varNum$) {
                                        invalidate$frame(65);
                                        invalidate$frame(92);
                                        if ((VFLG$frame & 0x440) != 0) {
                                            get$frame();
                                        }
                                        return;
                                    }
                                    if (ItemLayer.VOFF$imp == varNum$) {
                                        invalidate$imp(65);
                                        invalidate$imp(92);
                                        if ((VFLG$imp & 0x440) != 0) {
                                            get$imp();
                                        }
                                        return;
                                    }
                                    super.applyDefaults$(varNum$);
                                }
                            }

                            @Override
                            public void initVars$() {
                                super.initVars$();
                                // Registers on helpers 13 to 16 under its four dependency numbers.
                                FXBase.addDependent$(LevelView.this, LevelView.VOFF$LevelView$$imp$ol$13, this,
                                        DEP$$_$$imp$ol$13);
                                FXBase.addDependent$(LevelView.this, LevelView.VOFF$LevelView$$frame$ol$14, this,
                                        DEP$$_$$frame$ol$14);
                                FXBase.addDependent$(LevelView.this, LevelView.VOFF$LevelView$$xOffset$ol$15, this,
                                        DEP$$_$$xOffset$ol$15);
                                FXBase.addDependent$(LevelView.this, LevelView.VOFF$LevelView$$yOffset$ol$16, this,
                                        DEP$$_$$yOffset$ol$16);
                            }

                            public static int DCNT$() {
                                if (DCNT$ == -1) {
                                    // imp at count minus 4, frame minus 3, xOffset minus 2,
                                    // yOffset minus 1, in the order update$ switches on.
                                    int $count = DCNT$ = ItemLayer.DCNT$() + 4;
                                    DEP$$_$$frame$ol$14 = $count - 3;
                                    DEP$$_$$xOffset$ol$15 = $count - 2;
                                    DEP$$_$$imp$ol$13 = $count - 4;
                                    DEP$$_$$yOffset$ol$16 = $count - 1;
                                }
                                return DCNT$;
                            }

                            @Override
                            public boolean update$(FXObject instance$, int depNum$, int startPos$, int endPos$,
                                    int newLength$, int phase$) {
                                switch (depNum$ - DCNT$) {
                                    case -4:
                                        // Only the enclosing view is accepted.
                                        if (instance$ == LevelView.this) {
                                            invalidate$imp(phase$);
                                            return true;
                                        }
                                        break;
                                    case -3:
                                        if (instance$ == LevelView.this) {
                                            invalidate$frame(phase$);
                                            return true;
                                        }
                                        break;
                                    case -2:
                                        if (instance$ == LevelView.this) {
                                            invalidate$xOffset(phase$);
                                            return true;
                                        }
                                        break;
                                    case -1:
                                        if (instance$ == LevelView.this) {
                                            invalidate$yOffset(phase$);
                                            return true;
                                        }
                                        break;
                                    default:
                                        return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
                                }
                                return false;
                            }

                            public ItemLayer$ObjLit$38() {
                                this(false);
                                initialize$(false);
                            }

                            public ItemLayer$ObjLit$38(boolean dummy) {
                                super(dummy);
                                DCNT$();
                                // 0x40 kept and 0x301 added for the four bound vars.
                                VFLG$imp = (short) (VFLG$imp & 0x40 | 0x301);
                                VFLG$frame = (short) (VFLG$frame & 0x40 | 0x301);
                                VFLG$xOffset = (short) (VFLG$xOffset & 0x40 | 0x301);
                                VFLG$yOffset = (short) (VFLG$yOffset & 0x40 | 0x301);
                            }
                        }
                        // Built and completed before it becomes part of the content.
                        ItemLayer$ObjLit$38 itemObj = new ItemLayer$ObjLit$38(true);
                        itemObj.initVars$();
                        itemObj.applyDefaults$();
                        itemObj.complete$();
                        ItemLayer varNewValue$ = itemObj;
                        ItemLayer varOldValue$ = $LevelView$items;
                        int varFlags$ = VFLG$LevelView$items;
                        VFLG$LevelView$items |= 0x18;
                        // Storing goes through invalidate$LevelView$items, which reports a range
                        // at content position 0 instead of a full replacement.
                        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                            invalidate$LevelView$items(97);
                            $LevelView$items = varNewValue$;
                            invalidate$LevelView$items(94);
                        }
                        VFLG$LevelView$items = (short) (VFLG$LevelView$items & ~7 | 1);
                        return;
                    }
                case -38:
                    {
                        // The HUD reads helper 17.
                        if ((VFLG$LevelView$$imp$ol$17 & 0x18) == 8) {
                            applyDefaults$(VOFF$LevelView$$imp$ol$17);
                        }
                        // HUD class with its imp bound to helper 17.
                        @ScriptPrivate
                        final class HUDLayer$ObjLit$39 extends HUDLayer implements FXObject {
                            private static int DCNT$ = -1;
                            public static int DEP$$_$$imp$ol$17;

                            @Override
                            public Imp get$imp() {
                                if ((VFLG$imp & 0x18) == 0) {
                                    VFLG$imp |= 0x400;
                                } else if ((VFLG$imp & 0x104) == 260) {
                                    int varFlags$ = VFLG$imp;
                                    VFLG$imp = (short) (VFLG$imp & ~0x18 | 0);
                                    Imp varNewValue$;
                                    try {
                                        // Helper 17 supplies the control's imp, or null while no
                                        // control is set.
                                        varNewValue$ = LevelView.this.get$LevelView$$imp$ol$17();
                                    } catch (RuntimeException ex) {
                                        ErrorHandler.bindException(ex);
                                        varNewValue$ = null;
                                    }
                                    VFLG$imp |= 0x200;
                                    if ((VFLG$imp & 5) == 4) {
                                        VFLG$imp = (short) varFlags$;
                                        return varNewValue$;
                                    }
                                    Imp varOldValue$ = $imp;
                                    VFLG$imp = (short) (VFLG$imp & ~7 | 0x19);
                                    if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                        $imp = varNewValue$;
                                        onReplace$imp(varOldValue$, varNewValue$);
                                    }
                                }
                                return $imp;
                            }

                            @Override
                            public Imp set$imp(Imp varNewValue$) {
                                // restrictSet$ runs for each write of the imp.
                                restrictSet$(VFLG$imp);
                                VFLG$imp |= 0x200;
                                Imp varOldValue$ = $imp;
                                int varFlags$ = VFLG$imp;
                                VFLG$imp |= 0x18;
                                if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                    invalidate$imp(97);
                                    $imp = varNewValue$;
                                    invalidate$imp(94);
                                    onReplace$imp(varOldValue$, varNewValue$);
                                }
                                VFLG$imp = (short) (VFLG$imp & ~7 | 1);
                                return $imp;
                            }

                            @Override
                            public void applyDefaults$(int varNum$) {
                                if (varTestBits$(varNum$, 56, 8)) {
                                    // Only the imp is bound; the rest takes HUDLayer's defaults.
                                    if (HUDLayer.VOFF$imp == varNum$) {
                                        invalidate$imp(65);
                                        invalidate$imp(92);
                                        if ((VFLG$imp & 0x440) != 0) {
                                            get$imp();
                                        }
                                        return;
                                    }
                                    super.applyDefaults$(varNum$);
                                }
                            }

                            @Override
                            public void initVars$() {
                                super.initVars$();
                                // Registers on helper 17.
                                FXBase.addDependent$(LevelView.this, LevelView.VOFF$LevelView$$imp$ol$17, this,
                                        DEP$$_$$imp$ol$17);
                            }

                            public static int DCNT$() {
                                if (DCNT$ == -1) {
                                    // One number past HUDLayer's own.
                                    int $count = DCNT$ = HUDLayer.DCNT$() + 1;
                                    DEP$$_$$imp$ol$17 = $count - 1;
                                }
                                return DCNT$;
                            }

                            @Override
                            public boolean update$(FXObject instance$, int depNum$, int startPos$, int endPos$,
                                    int newLength$, int phase$) {
                                switch (depNum$ - DCNT$) {
                                    case -1:
                                        // Only the enclosing view is accepted.
                                        if (instance$ == LevelView.this) {
                                            invalidate$imp(phase$);
                                            return true;
                                        }
                                        return false;
                                    default:
                                        return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
                                }
                            }

                            public HUDLayer$ObjLit$39() {
                                this(false);
                                initialize$(false);
                            }

                            public HUDLayer$ObjLit$39(boolean dummy) {
                                super(dummy);
                                DCNT$();
                                // 0x40 kept and 0x301 added.
                                VFLG$imp = (short) (VFLG$imp & 0x40 | 0x301);
                            }
                        }
                        // Built, registered, defaulted and completed before it is stored.
                        HUDLayer$ObjLit$39 hudObj = new HUDLayer$ObjLit$39(true);
                        hudObj.initVars$();
                        hudObj.applyDefaults$();
                        hudObj.complete$();
                        HUDLayer varNewValue$ = hudObj;
                        HUDLayer varOldValue$ = $hud;
                        int varFlags$ = VFLG$hud;
                        VFLG$hud |= 0x18;
                        // The store invalidates dependents and the whole content.
                        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                            invalidate$hud(97);
                            $hud = varNewValue$;
                            invalidate$hud(94);
                        }
                        VFLG$hud = (short) (VFLG$hud & ~7 | 1);
                        return;
                    }
                case -37:
                    {
                        // The gate watcher reads helpers 18 and 19.
                        if ((VFLG$LevelView$$imp$ol$18 & 0x18) == 8) {
                            applyDefaults$(VOFF$LevelView$$imp$ol$18);
                        }
                        if ((VFLG$LevelView$$frame$ol$19 & 0x18) == 8) {
                            applyDefaults$(VOFF$LevelView$$frame$ol$19);
                        }
                        // Gate watcher class with imp and frame bound to helpers 18 and 19.
                        @ScriptPrivate
                        final class GateWatcherLayer$ObjLit$40 extends GateWatcherLayer implements FXObject {
                            private static int DCNT$ = -1;
                            public static int DEP$$_$$imp$ol$18;
                            public static int DEP$$_$$frame$ol$19;

                            @Override
                            public Imp get$imp() {
                                if ((VFLG$imp & 0x18) == 0) {
                                    VFLG$imp |= 0x400;
                                } else if ((VFLG$imp & 0x104) == 260) {
                                    int varFlags$ = VFLG$imp;
                                    VFLG$imp = (short) (VFLG$imp & ~0x18 | 0);
                                    Imp varNewValue$;
                                    try {
                                        // Helper 18 supplies the view's imp.
                                        varNewValue$ = LevelView.this.get$LevelView$$imp$ol$18();
                                    } catch (RuntimeException ex) {
                                        ErrorHandler.bindException(ex);
                                        varNewValue$ = null;
                                    }
                                    VFLG$imp |= 0x200;
                                    if ((VFLG$imp & 5) == 4) {
                                        VFLG$imp = (short) varFlags$;
                                        return varNewValue$;
                                    }
                                    Imp varOldValue$ = $imp;
                                    VFLG$imp = (short) (VFLG$imp & ~7 | 0x19);
                                    if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                        $imp = varNewValue$;
                                        onReplace$imp(varOldValue$, varNewValue$);
                                    }
                                }
                                return $imp;
                            }

                            @Override
                            public Imp set$imp(Imp varNewValue$) {
                                restrictSet$(VFLG$imp);
                                VFLG$imp |= 0x200;
                                Imp varOldValue$ = $imp;
                                int varFlags$ = VFLG$imp;
                                VFLG$imp |= 0x18;
                                if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                    invalidate$imp(97);
                                    $imp = varNewValue$;
                                    invalidate$imp(94);
                                    onReplace$imp(varOldValue$, varNewValue$);
                                }
                                VFLG$imp = (short) (VFLG$imp & ~7 | 1);
                                return $imp;
                            }

                            @Override
                            public int get$frame() {
                                if ((VFLG$frame & 0x18) == 0) {
                                    VFLG$frame |= 0x400;
                                } else if ((VFLG$frame & 0x104) == 260) {
                                    int varFlags$ = VFLG$frame;
                                    VFLG$frame = (short) (VFLG$frame & ~0x18 | 0);
                                    int varNewValue$;
                                    try {
                                        // Helper 19 supplies frame.
                                        varNewValue$ = LevelView.this.get$LevelView$$frame$ol$19();
                                    } catch (RuntimeException ex) {
                                        ErrorHandler.bindException(ex);
                                        varNewValue$ = 0;
                                    }
                                    VFLG$frame |= 0x200;
                                    if ((VFLG$frame & 5) == 4) {
                                        VFLG$frame = (short) varFlags$;
                                        return varNewValue$;
                                    }
                                    int varOldValue$ = $frame;
                                    VFLG$frame = (short) (VFLG$frame & ~7 | 0x19);
                                    if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                        $frame = varNewValue$;
                                        onReplace$frame(varOldValue$, varNewValue$);
                                    }
                                }
                                return $frame;
                            }

                            @Override
                            public int set$frame(int varNewValue$) {
                                restrictSet$(VFLG$frame);
                                VFLG$frame |= 0x200;
                                int varOldValue$ = $frame;
                                int varFlags$ = VFLG$frame;
                                VFLG$frame |= 0x18;
                                if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                    invalidate$frame(97);
                                    $frame = varNewValue$;
                                    invalidate$frame(94);
                                    onReplace$frame(varOldValue$, varNewValue$);
                                }
                                VFLG$frame = (short) (VFLG$frame & ~7 | 1);
                                return $frame;
                            }

                            @Override
                            public void applyDefaults$(int varNum$) {
                                if (varTestBits$(varNum$, 56, 8)) {
                                    // frame and imp are bound; loadNextRoom and the rest take
                                    // GateWatcherLayer's defaults unless the loop below sets them.
                                    if (Layer.VOFF$frame == varNum$) {
                                        invalidate$frame(65);
                                        invalidate$frame(92);
                                        if ((VFLG$frame & 0x440) != 0) {
                                            get$frame();
                                        }
                                        return;
                                    }
                                    if (GateWatcherLayer.VOFF$imp == varNum$) {
                                        invalidate$imp(65);
                                        invalidate$imp(92);
                                        if ((VFLG$imp & 0x440) != 0) {
                                            get$imp();
                                        }
                                        return;
                                    }
                                    super.applyDefaults$(varNum$);
                                }
                            }

                            @Override
                            public void initVars$() {
                                super.initVars$();
                                // Registers on helpers 18 and 19.
                                FXBase.addDependent$(LevelView.this, LevelView.VOFF$LevelView$$imp$ol$18, this,
                                        DEP$$_$$imp$ol$18);
                                FXBase.addDependent$(LevelView.this, LevelView.VOFF$LevelView$$frame$ol$19, this,
                                        DEP$$_$$frame$ol$19);
                            }

                            public static int DCNT$() {
                                if (DCNT$ == -1) {
                                    // imp at count minus 2 and frame at minus 1.
                                    int $count = DCNT$ = GateWatcherLayer.DCNT$() + 2;
                                    DEP$$_$$imp$ol$18 = $count - 2;
                                    DEP$$_$$frame$ol$19 = $count - 1;
                                }
                                return DCNT$;
                            }

                            @Override
                            public boolean update$(FXObject instance$, int depNum$, int startPos$, int endPos$,
                                    int newLength$, int phase$) {
                                switch (depNum$ - DCNT$) {
                                    case -2:
                                        // Only the enclosing view is accepted.
                                        if (instance$ == LevelView.this) {
                                            invalidate$imp(phase$);
                                            return true;
                                        }
                                        break;
                                    case -1:
                                        if (instance$ == LevelView.this) {
                                            invalidate$frame(phase$);
                                            return true;
                                        }
                                        break;
                                    default:
                                        return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
                                }
                                return false;
                            }

                            public GateWatcherLayer$ObjLit$40() {
                                this(false);
                                initialize$(false);
                            }

                            public GateWatcherLayer$ObjLit$40(boolean dummy) {
                                super(dummy);
                                DCNT$();
                                // 0x40 kept and 0x301 added.
                                VFLG$imp = (short) (VFLG$imp & 0x40 | 0x301);
                                VFLG$frame = (short) (VFLG$frame & 0x40 | 0x301);
                            }
                        }
                        GateWatcherLayer$ObjLit$40 gateObj = new GateWatcherLayer$ObjLit$40(true);
                        gateObj.initVars$();
                        // loadNextRoom's word is reset to 8 so the loop assigns it instead of
                        // giving it the default.
                        gateObj.varChangeBits$(GateWatcherLayer.VOFF$loadNextRoom, -1, 8);
                        int gateCount = gateObj.count$();
                        int loadNextRoomOffset = GateWatcherLayer.VOFF$loadNextRoom;
                        // Visits each slot of the gate watcher once: loadNextRoom gets the
                        // callback and every other slot takes its default.
                        for (int gateLoop = 0; gateLoop < gateCount; gateLoop++) {
                            gateObj.varChangeBits$(gateLoop, 0, 8);
                            if (gateLoop == loadNextRoomOffset) {
                                // The function object names this view and function number FCNT$ +
                                // 0, so a call from the gate watcher arrives in invoke$ case 0.
                                gateObj.set$loadNextRoom(new Function1(this, FCNT$ + 0));
                            } else {
                                gateObj.applyDefaults$(gateLoop);
                            }
                        }
                        // complete$ runs after the callback is set, so the gate watcher is
                        // finished with loadNextRoom already in place.
                        gateObj.complete$();
                        GateWatcherLayer varNewValue$ = gateObj;
                        GateWatcherLayer varOldValue$ = $LevelView$gateWatcher;
                        int varFlags$ = VFLG$LevelView$gateWatcher;
                        VFLG$LevelView$gateWatcher |= 0x18;
                        // The store notifies dependents only; the gate watcher is not a content
                        // part.
                        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                            invalidate$LevelView$gateWatcher(97);
                            $LevelView$gateWatcher = varNewValue$;
                            invalidate$LevelView$gateWatcher(94);
                        }
                        VFLG$LevelView$gateWatcher = (short) (VFLG$LevelView$gateWatcher & ~7 | 1);
                        return;
                    }
                case -36:
                    {
                        // The Group reads the content sequence, which is defaulted first while its
                        // word still reads 8 in the 0x18 bits.
                        if ((VFLG$LevelView$$content$ol$21 & 0x18) == 8) {
                            applyDefaults$(VOFF$LevelView$$content$ol$21);
                        }
                        // Group class whose content is bound to the view's content sequence.
                        @ScriptPrivate
                        final class Group$ObjLit$41 extends Group implements FXObject {
                            private static int DCNT$ = -1;
                            public static int DEP$$_$$content$ol$21;

                            public Node elem$content(int pos$) {
                                // Bound content reads come from the view; the local $content is
                                // used only while 0x100 is clear.
                                if ((VFLG$content & 0x100) == 256) {
                                    if ((VFLG$content & 0x18) == 0) {
                                        VFLG$content |= 0x400;
                                        return null;
                                    }
                                    if ((VFLG$content & 0x80) == 0) {
                                        // The first element read triggers size$content, so the
                                        // insertion is reported before an element is handed out.
                                        size$content();
                                    }
                                    return LevelView.this.elem$LevelView$$content$ol$21(pos$);
                                }
                                return $content.get(pos$);
                            }

                            public int size$content() {
                                if ((VFLG$content & 0x100) == 256) {
                                    if ((VFLG$content & 0x18) == 0) {
                                        VFLG$content |= 0x400;
                                        return 0;
                                    }
                                    // Reads the view's live size, not a copy.
                                    int size = LevelView.this.size$LevelView$$content$ol$21();
                                    if ((VFLG$content & 0x80) == 0) {
                                        // The first size read sets 0x80 and 0x18 and reports the
                                        // full insertion, first without positions and then as size
                                        // elements at 0.
                                        VFLG$content |= 0x98;
                                        invalidate$content(0, -1000, -1000, 65);
                                        invalidate$content(0, 0, size, 92);
                                    }
                                    return size;
                                }
                                return $content.size();
                            }

                            @Override
                            public void applyDefaults$(int varNum$) {
                                if (varTestBits$(varNum$, 56, 8)) {
                                    if (Group.VOFF$content == varNum$) {
                                        // Reads the size now when 0x400 or 0x40 is set; otherwise
                                        // it marks 0x10 so later changes are reported.
                                        if ((VFLG$content & 0x440) != 0) {
                                            size$content();
                                        } else {
                                            VFLG$content = (short) (VFLG$content & ~0x18 | 0x10);
                                        }
                                        return;
                                    }
                                    super.applyDefaults$(varNum$);
                                }
                            }

                            @Override
                            public void initVars$() {
                                super.initVars$();
                                // Registers on the content slot, so both positional and full
                                // reports reach update$.
                                FXBase.addDependent$(LevelView.this, LevelView.VOFF$LevelView$$content$ol$21, this,
                                        DEP$$_$$content$ol$21);
                            }

                            public static int DCNT$() {
                                if (DCNT$ == -1) {
                                    // One number past Group's own.
                                    int $count = DCNT$ = Group.DCNT$() + 1;
                                    DEP$$_$$content$ol$21 = $count - 1;
                                }
                                return DCNT$;
                            }

                            @Override
                            public boolean update$(FXObject instance$, int depNum$, int startPos$, int endPos$,
                                    int newLength$, int phase$) {
                                switch (depNum$ - DCNT$) {
                                    case -1:
                                        if (instance$ == LevelView.this) {
                                            // The range is passed through unchanged.
                                            invalidate$content(startPos$, endPos$, newLength$, phase$);
                                            return true;
                                        }
                                        return false;
                                    default:
                                        return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
                                }
                            }

                            public Group$ObjLit$41() {
                                this(false);
                                initialize$(false);
                            }

                            public Group$ObjLit$41(boolean dummy) {
                                super(dummy);
                                DCNT$();
                                // 0x40 kept and 0x301 added.
                                VFLG$content = (short) (VFLG$content & 0x40 | 0x301);
                            }
                        }
                        // Built and completed before it is stored as the view's layers.
                        Group$ObjLit$41 layersObj = new Group$ObjLit$41(true);
                        layersObj.initVars$();
                        layersObj.applyDefaults$();
                        layersObj.complete$();
                        Group varNewValue$ = layersObj;
                        Group varOldValue$ = $LevelView$layers;
                        int varFlags$ = VFLG$LevelView$layers;
                        VFLG$LevelView$layers |= 0x18;
                        // Storing notifies dependents; create() returns this object.
                        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                            invalidate$LevelView$layers(97);
                            $LevelView$layers = varNewValue$;
                            invalidate$LevelView$layers(94);
                        }
                        VFLG$LevelView$layers = (short) (VFLG$LevelView$layers & ~7 | 1);
                        return;
                    }
                case -1:
                    // Reads the content now if a read was already recorded or 0x40 is set;
                    // otherwise only marks 0x10. The first real size read then reports the
                    // insertion.
                    if ((VFLG$LevelView$$content$ol$21 & 0x440) != 0) {
                        size$LevelView$$content$ol$21();
                    } else {
                        // Setting 0x10 lets the positional invalidate pass reports on from now on.
                        VFLG$LevelView$$content$ol$21 = (short) (VFLG$LevelView$$content$ol$21 & ~0x18 | 0x10);
                    }
                    return;
                default:
                    // Anything else, including helper slots, takes CustomNode's default.
                    super.applyDefaults$(varNum$);
                    break;
            }
        }
    }

    /**
     * Cached reads of xOffset, yOffset and frame for the layers built in applyDefaults$, in the
     * scheme of the helpers 12 to 19.
     */
    public int get$LevelView$$xOffset$ol$0() {
        // No read has been recorded yet: only 0x400 is set, and the field is returned as is.
        if ((VFLG$LevelView$$xOffset$ol$0 & 0x18) == 0) {
            VFLG$LevelView$$xOffset$ol$0 |= 0x400;
        } else if ((VFLG$LevelView$$xOffset$ol$0 & 0x104) == 260) {
            int varFlags$ = VFLG$LevelView$$xOffset$ol$0;
            VFLG$LevelView$$xOffset$ol$0 = (short) (VFLG$LevelView$$xOffset$ol$0 & ~0x18 | 0);
            // Reads xOffset through Offset. The value is cached here, and other helpers keep their
            // own copies.
            int varNewValue$ = get$xOffset();
            VFLG$LevelView$$xOffset$ol$0 |= 0x200;
            // If an invalidate with 65 or 97 arrived during the read, the state reads 4 or 6 under
            // mask 5; the saved word is restored and the value is returned uncached.
            if ((VFLG$LevelView$$xOffset$ol$0 & 5) == 4) {
                VFLG$LevelView$$xOffset$ol$0 = (short) varFlags$;
                return varNewValue$;
            }
            // State 1 with 0x18 set. For example, 773 during the read becomes 793, after which
            // 0x104 reads only 0x100 and later reads return the cache.
            VFLG$LevelView$$xOffset$ol$0 = (short) (VFLG$LevelView$$xOffset$ol$0 & ~7 | 0x19);
            $LevelView$$xOffset$ol$0 = varNewValue$;
        }
        return $LevelView$$xOffset$ol$0;
    }

    /**
     * Invalidates helper 0 along with xOffset, for the room builder.
     */
    public void invalidate$LevelView$$xOffset$ol$0(int phase$) {
        int varState$ = VFLG$LevelView$$xOffset$ol$0 & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            // A settle pass is dropped while xOffset's word reads 4 under mask 5. Only a 97 or 94
            // that has passed the containment test moves this helper on.
            if ((phase$ & 8) == 8 && (VFLG$xOffset & 5) == 4) {
                return;
            }
            // The state becomes the phase shifted right by four: 6 for 97 and 5 for 94, or 4 and 5
            // once they have been reduced to 65 and 92.
            VFLG$LevelView$$xOffset$ol$0 = (short) (VFLG$LevelView$$xOffset$ol$0 & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            // Dependents registered on helper 0, the current builder, receive the phase with 0x22
            // removed.
            notifyDependents$(VOFF$LevelView$$xOffset$ol$0, phase$);
        }
    }

    public int get$LevelView$$yOffset$ol$1() {
        // Helper 1 caches yOffset for the builder, with the same flag steps as helper 0.
        if ((VFLG$LevelView$$yOffset$ol$1 & 0x18) == 0) {
            VFLG$LevelView$$yOffset$ol$1 |= 0x400;
        } else if ((VFLG$LevelView$$yOffset$ol$1 & 0x104) == 260) {
            int varFlags$ = VFLG$LevelView$$yOffset$ol$1;
            VFLG$LevelView$$yOffset$ol$1 = (short) (VFLG$LevelView$$yOffset$ol$1 & ~0x18 | 0);
            // Reads yOffset through Offset.
            int varNewValue$ = get$yOffset();
            VFLG$LevelView$$yOffset$ol$1 |= 0x200;
            // Left uncached if a first-phase invalidate arrived during the read.
            if ((VFLG$LevelView$$yOffset$ol$1 & 5) == 4) {
                VFLG$LevelView$$yOffset$ol$1 = (short) varFlags$;
                return varNewValue$;
            }
            VFLG$LevelView$$yOffset$ol$1 = (short) (VFLG$LevelView$$yOffset$ol$1 & ~7 | 0x19);
            $LevelView$$yOffset$ol$1 = varNewValue$;
        }
        return $LevelView$$yOffset$ol$1;
    }

    public void invalidate$LevelView$$yOffset$ol$1(int phase$) {
        int varState$ = VFLG$LevelView$$yOffset$ol$1 & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            // Drops a settle pass while yOffset's word reads 4 under mask 5.
            if ((phase$ & 8) == 8 && (VFLG$yOffset & 5) == 4) {
                return;
            }
            VFLG$LevelView$$yOffset$ol$1 = (short) (VFLG$LevelView$$yOffset$ol$1 & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            // The builder registered on helper 1 receives the reduced phase.
            notifyDependents$(VOFF$LevelView$$yOffset$ol$1, phase$);
        }
    }

    public int get$LevelView$$xOffset$ol$2() {
        // Helper 2 caches xOffset for the imp.
        if ((VFLG$LevelView$$xOffset$ol$2 & 0x18) == 0) {
            VFLG$LevelView$$xOffset$ol$2 |= 0x400;
        } else if ((VFLG$LevelView$$xOffset$ol$2 & 0x104) == 260) {
            int varFlags$ = VFLG$LevelView$$xOffset$ol$2;
            VFLG$LevelView$$xOffset$ol$2 = (short) (VFLG$LevelView$$xOffset$ol$2 & ~0x18 | 0);
            // Reads xOffset through Offset.
            int varNewValue$ = get$xOffset();
            VFLG$LevelView$$xOffset$ol$2 |= 0x200;
            if ((VFLG$LevelView$$xOffset$ol$2 & 5) == 4) {
                VFLG$LevelView$$xOffset$ol$2 = (short) varFlags$;
                return varNewValue$;
            }
            VFLG$LevelView$$xOffset$ol$2 = (short) (VFLG$LevelView$$xOffset$ol$2 & ~7 | 0x19);
            $LevelView$$xOffset$ol$2 = varNewValue$;
        }
        return $LevelView$$xOffset$ol$2;
    }

    public void invalidate$LevelView$$xOffset$ol$2(int phase$) {
        int varState$ = VFLG$LevelView$$xOffset$ol$2 & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            // Drops a settle pass while xOffset's word reads 4 under mask 5.
            if ((phase$ & 8) == 8 && (VFLG$xOffset & 5) == 4) {
                return;
            }
            VFLG$LevelView$$xOffset$ol$2 = (short) (VFLG$LevelView$$xOffset$ol$2 & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            // The imp registered on helper 2 receives the reduced phase.
            notifyDependents$(VOFF$LevelView$$xOffset$ol$2, phase$);
        }
    }

    public int get$LevelView$$yOffset$ol$3() {
        // Helper 3 caches yOffset for the imp.
        if ((VFLG$LevelView$$yOffset$ol$3 & 0x18) == 0) {
            VFLG$LevelView$$yOffset$ol$3 |= 0x400;
        } else if ((VFLG$LevelView$$yOffset$ol$3 & 0x104) == 260) {
            int varFlags$ = VFLG$LevelView$$yOffset$ol$3;
            VFLG$LevelView$$yOffset$ol$3 = (short) (VFLG$LevelView$$yOffset$ol$3 & ~0x18 | 0);
            int varNewValue$ = get$yOffset();
            VFLG$LevelView$$yOffset$ol$3 |= 0x200;
            if ((VFLG$LevelView$$yOffset$ol$3 & 5) == 4) {
                VFLG$LevelView$$yOffset$ol$3 = (short) varFlags$;
                return varNewValue$;
            }
            VFLG$LevelView$$yOffset$ol$3 = (short) (VFLG$LevelView$$yOffset$ol$3 & ~7 | 0x19);
            $LevelView$$yOffset$ol$3 = varNewValue$;
        }
        return $LevelView$$yOffset$ol$3;
    }

    public void invalidate$LevelView$$yOffset$ol$3(int phase$) {
        int varState$ = VFLG$LevelView$$yOffset$ol$3 & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            // Drops a settle pass while yOffset's word reads 4 under mask 5.
            if ((phase$ & 8) == 8 && (VFLG$yOffset & 5) == 4) {
                return;
            }
            VFLG$LevelView$$yOffset$ol$3 = (short) (VFLG$LevelView$$yOffset$ol$3 & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            // The imp registered on helper 3 receives the reduced phase.
            notifyDependents$(VOFF$LevelView$$yOffset$ol$3, phase$);
        }
    }

    public int get$LevelView$$frame$ol$4() {
        // Helper 4 caches frame for the imp's status.
        if ((VFLG$LevelView$$frame$ol$4 & 0x18) == 0) {
            VFLG$LevelView$$frame$ol$4 |= 0x400;
        } else if ((VFLG$LevelView$$frame$ol$4 & 0x104) == 260) {
            int varFlags$ = VFLG$LevelView$$frame$ol$4;
            VFLG$LevelView$$frame$ol$4 = (short) (VFLG$LevelView$$frame$ol$4 & ~0x18 | 0);
            // get$frame returns the field directly, so the recompute copies the current frame.
            int varNewValue$ = get$frame();
            VFLG$LevelView$$frame$ol$4 |= 0x200;
            if ((VFLG$LevelView$$frame$ol$4 & 5) == 4) {
                VFLG$LevelView$$frame$ol$4 = (short) varFlags$;
                return varNewValue$;
            }
            VFLG$LevelView$$frame$ol$4 = (short) (VFLG$LevelView$$frame$ol$4 & ~7 | 0x19);
            $LevelView$$frame$ol$4 = varNewValue$;
        }
        return $LevelView$$frame$ol$4;
    }

    public void invalidate$LevelView$$frame$ol$4(int phase$) {
        int varState$ = VFLG$LevelView$$frame$ol$4 & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            // Drops a settle pass while frame's word reads 4 under mask 5. invalidate$frame writes
            // state 6 or 5 before calling, so a 94 pass from a setter is accepted.
            if ((phase$ & 8) == 8 && (VFLG$frame & 5) == 4) {
                return;
            }
            VFLG$LevelView$$frame$ol$4 = (short) (VFLG$LevelView$$frame$ol$4 & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            // The status registered on helper 4 receives the reduced phase.
            notifyDependents$(VOFF$LevelView$$frame$ol$4, phase$);
        }
    }

    public int get$LevelView$$frame$ol$5() {
        // Helper 5 caches frame for the clouds.
        if ((VFLG$LevelView$$frame$ol$5 & 0x18) == 0) {
            VFLG$LevelView$$frame$ol$5 |= 0x400;
        } else if ((VFLG$LevelView$$frame$ol$5 & 0x104) == 260) {
            int varFlags$ = VFLG$LevelView$$frame$ol$5;
            VFLG$LevelView$$frame$ol$5 = (short) (VFLG$LevelView$$frame$ol$5 & ~0x18 | 0);
            int varNewValue$ = get$frame();
            VFLG$LevelView$$frame$ol$5 |= 0x200;
            if ((VFLG$LevelView$$frame$ol$5 & 5) == 4) {
                VFLG$LevelView$$frame$ol$5 = (short) varFlags$;
                return varNewValue$;
            }
            VFLG$LevelView$$frame$ol$5 = (short) (VFLG$LevelView$$frame$ol$5 & ~7 | 0x19);
            $LevelView$$frame$ol$5 = varNewValue$;
        }
        return $LevelView$$frame$ol$5;
    }

    public void invalidate$LevelView$$frame$ol$5(int phase$) {
        int varState$ = VFLG$LevelView$$frame$ol$5 & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            // Drops a settle pass while frame's word reads 4 under mask 5.
            if ((phase$ & 8) == 8 && (VFLG$frame & 5) == 4) {
                return;
            }
            VFLG$LevelView$$frame$ol$5 = (short) (VFLG$LevelView$$frame$ol$5 & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            // The clouds registered on helper 5 receive the reduced phase.
            notifyDependents$(VOFF$LevelView$$frame$ol$5, phase$);
        }
    }

    public int get$LevelView$$xOffset$ol$6() {
        // Helper 6 caches xOffset for the clouds.
        if ((VFLG$LevelView$$xOffset$ol$6 & 0x18) == 0) {
            VFLG$LevelView$$xOffset$ol$6 |= 0x400;
        } else if ((VFLG$LevelView$$xOffset$ol$6 & 0x104) == 260) {
            int varFlags$ = VFLG$LevelView$$xOffset$ol$6;
            VFLG$LevelView$$xOffset$ol$6 = (short) (VFLG$LevelView$$xOffset$ol$6 & ~0x18 | 0);
            int varNewValue$ = get$xOffset();
            VFLG$LevelView$$xOffset$ol$6 |= 0x200;
            if ((VFLG$LevelView$$xOffset$ol$6 & 5) == 4) {
                VFLG$LevelView$$xOffset$ol$6 = (short) varFlags$;
                return varNewValue$;
            }
            VFLG$LevelView$$xOffset$ol$6 = (short) (VFLG$LevelView$$xOffset$ol$6 & ~7 | 0x19);
            $LevelView$$xOffset$ol$6 = varNewValue$;
        }
        return $LevelView$$xOffset$ol$6;
    }

    public void invalidate$LevelView$$xOffset$ol$6(int phase$) {
        int varState$ = VFLG$LevelView$$xOffset$ol$6 & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            // Drops a settle pass while xOffset's word reads 4 under mask 5.
            if ((phase$ & 8) == 8 && (VFLG$xOffset & 5) == 4) {
                return;
            }
            VFLG$LevelView$$xOffset$ol$6 = (short) (VFLG$LevelView$$xOffset$ol$6 & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            // The clouds registered on helper 6 receive the reduced phase.
            notifyDependents$(VOFF$LevelView$$xOffset$ol$6, phase$);
        }
    }

    public int get$LevelView$$yOffset$ol$7() {
        // Helper 7 caches yOffset for the clouds.
        if ((VFLG$LevelView$$yOffset$ol$7 & 0x18) == 0) {
            VFLG$LevelView$$yOffset$ol$7 |= 0x400;
        } else if ((VFLG$LevelView$$yOffset$ol$7 & 0x104) == 260) {
            int varFlags$ = VFLG$LevelView$$yOffset$ol$7;
            VFLG$LevelView$$yOffset$ol$7 = (short) (VFLG$LevelView$$yOffset$ol$7 & ~0x18 | 0);
            int varNewValue$ = get$yOffset();
            VFLG$LevelView$$yOffset$ol$7 |= 0x200;
            if ((VFLG$LevelView$$yOffset$ol$7 & 5) == 4) {
                VFLG$LevelView$$yOffset$ol$7 = (short) varFlags$;
                return varNewValue$;
            }
            VFLG$LevelView$$yOffset$ol$7 = (short) (VFLG$LevelView$$yOffset$ol$7 & ~7 | 0x19);
            $LevelView$$yOffset$ol$7 = varNewValue$;
        }
        return $LevelView$$yOffset$ol$7;
    }

    public void invalidate$LevelView$$yOffset$ol$7(int phase$) {
        int varState$ = VFLG$LevelView$$yOffset$ol$7 & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            // Drops a settle pass while yOffset's word reads 4 under mask 5.
            if ((phase$ & 8) == 8 && (VFLG$yOffset & 5) == 4) {
                return;
            }
            VFLG$LevelView$$yOffset$ol$7 = (short) (VFLG$LevelView$$yOffset$ol$7 & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$LevelView$$yOffset$ol$7, phase$);
        }
    }

    public int get$LevelView$$xOffset$ol$8() {
        // Helper 8 caches xOffset for the treetops.
        if ((VFLG$LevelView$$xOffset$ol$8 & 0x18) == 0) {
            VFLG$LevelView$$xOffset$ol$8 |= 0x400;
        } else if ((VFLG$LevelView$$xOffset$ol$8 & 0x104) == 260) {
            int varFlags$ = VFLG$LevelView$$xOffset$ol$8;
            VFLG$LevelView$$xOffset$ol$8 = (short) (VFLG$LevelView$$xOffset$ol$8 & ~0x18 | 0);
            int varNewValue$ = get$xOffset();
            VFLG$LevelView$$xOffset$ol$8 |= 0x200;
            if ((VFLG$LevelView$$xOffset$ol$8 & 5) == 4) {
                VFLG$LevelView$$xOffset$ol$8 = (short) varFlags$;
                return varNewValue$;
            }
            VFLG$LevelView$$xOffset$ol$8 = (short) (VFLG$LevelView$$xOffset$ol$8 & ~7 | 0x19);
            $LevelView$$xOffset$ol$8 = varNewValue$;
        }
        return $LevelView$$xOffset$ol$8;
    }

    public void invalidate$LevelView$$xOffset$ol$8(int phase$) {
        int varState$ = VFLG$LevelView$$xOffset$ol$8 & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            // Drops a settle pass while xOffset's word reads 4 under mask 5.
            if ((phase$ & 8) == 8 && (VFLG$xOffset & 5) == 4) {
                return;
            }
            VFLG$LevelView$$xOffset$ol$8 = (short) (VFLG$LevelView$$xOffset$ol$8 & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$LevelView$$xOffset$ol$8, phase$);
        }
    }

    public int get$LevelView$$yOffset$ol$9() {
        // Helper 9 caches yOffset for the treetops.
        if ((VFLG$LevelView$$yOffset$ol$9 & 0x18) == 0) {
            VFLG$LevelView$$yOffset$ol$9 |= 0x400;
        } else if ((VFLG$LevelView$$yOffset$ol$9 & 0x104) == 260) {
            int varFlags$ = VFLG$LevelView$$yOffset$ol$9;
            VFLG$LevelView$$yOffset$ol$9 = (short) (VFLG$LevelView$$yOffset$ol$9 & ~0x18 | 0);
            int varNewValue$ = get$yOffset();
            VFLG$LevelView$$yOffset$ol$9 |= 0x200;
            if ((VFLG$LevelView$$yOffset$ol$9 & 5) == 4) {
                VFLG$LevelView$$yOffset$ol$9 = (short) varFlags$;
                return varNewValue$;
            }
            VFLG$LevelView$$yOffset$ol$9 = (short) (VFLG$LevelView$$yOffset$ol$9 & ~7 | 0x19);
            $LevelView$$yOffset$ol$9 = varNewValue$;
        }
        return $LevelView$$yOffset$ol$9;
    }

    public void invalidate$LevelView$$yOffset$ol$9(int phase$) {
        int varState$ = VFLG$LevelView$$yOffset$ol$9 & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            // Drops a settle pass while yOffset's word reads 4 under mask 5.
            if ((phase$ & 8) == 8 && (VFLG$yOffset & 5) == 4) {
                return;
            }
            VFLG$LevelView$$yOffset$ol$9 = (short) (VFLG$LevelView$$yOffset$ol$9 & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$LevelView$$yOffset$ol$9, phase$);
        }
    }

    public int get$LevelView$$frame$ol$10() {
        // Helper 10 caches frame for the torch lights.
        if ((VFLG$LevelView$$frame$ol$10 & 0x18) == 0) {
            VFLG$LevelView$$frame$ol$10 |= 0x400;
        } else if ((VFLG$LevelView$$frame$ol$10 & 0x104) == 260) {
            int varFlags$ = VFLG$LevelView$$frame$ol$10;
            VFLG$LevelView$$frame$ol$10 = (short) (VFLG$LevelView$$frame$ol$10 & ~0x18 | 0);
            int varNewValue$ = get$frame();
            VFLG$LevelView$$frame$ol$10 |= 0x200;
            if ((VFLG$LevelView$$frame$ol$10 & 5) == 4) {
                VFLG$LevelView$$frame$ol$10 = (short) varFlags$;
                return varNewValue$;
            }
            VFLG$LevelView$$frame$ol$10 = (short) (VFLG$LevelView$$frame$ol$10 & ~7 | 0x19);
            $LevelView$$frame$ol$10 = varNewValue$;
        }
        return $LevelView$$frame$ol$10;
    }

    public void invalidate$LevelView$$frame$ol$10(int phase$) {
        int varState$ = VFLG$LevelView$$frame$ol$10 & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            // Drops a settle pass while frame's word reads 4 under mask 5.
            if ((phase$ & 8) == 8 && (VFLG$frame & 5) == 4) {
                return;
            }
            VFLG$LevelView$$frame$ol$10 = (short) (VFLG$LevelView$$frame$ol$10 & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$LevelView$$frame$ol$10, phase$);
        }
    }

    public int get$LevelView$$xOffset$ol$11() {
        // Helper 11 caches xOffset for the torch lights.
        if ((VFLG$LevelView$$xOffset$ol$11 & 0x18) == 0) {
            VFLG$LevelView$$xOffset$ol$11 |= 0x400;
        } else if ((VFLG$LevelView$$xOffset$ol$11 & 0x104) == 260) {
            int varFlags$ = VFLG$LevelView$$xOffset$ol$11;
            VFLG$LevelView$$xOffset$ol$11 = (short) (VFLG$LevelView$$xOffset$ol$11 & ~0x18 | 0);
            int varNewValue$ = get$xOffset();
            VFLG$LevelView$$xOffset$ol$11 |= 0x200;
            if ((VFLG$LevelView$$xOffset$ol$11 & 5) == 4) {
                VFLG$LevelView$$xOffset$ol$11 = (short) varFlags$;
                return varNewValue$;
            }
            VFLG$LevelView$$xOffset$ol$11 = (short) (VFLG$LevelView$$xOffset$ol$11 & ~7 | 0x19);
            $LevelView$$xOffset$ol$11 = varNewValue$;
        }
        return $LevelView$$xOffset$ol$11;
    }

    public void invalidate$LevelView$$xOffset$ol$11(int phase$) {
        int varState$ = VFLG$LevelView$$xOffset$ol$11 & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            // Drops a settle pass while xOffset's word reads 4 under mask 5.
            if ((phase$ & 8) == 8 && (VFLG$xOffset & 5) == 4) {
                return;
            }
            VFLG$LevelView$$xOffset$ol$11 = (short) (VFLG$LevelView$$xOffset$ol$11 & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$LevelView$$xOffset$ol$11, phase$);
        }
    }

    // Cached binding of yOffset; recomputed lazily when marked invalid.
    public int get$LevelView$$yOffset$ol$12() {
        // The same three-way test as the other helpers: record 0x400, recompute on 0x104,
        // otherwise return the cache.
        if ((VFLG$LevelView$$yOffset$ol$12 & 0x18) == 0) {
            VFLG$LevelView$$yOffset$ol$12 |= 0x400;
        } else if ((VFLG$LevelView$$yOffset$ol$12 & 0x104) == 260) {
            int varFlags$ = VFLG$LevelView$$yOffset$ol$12;
            VFLG$LevelView$$yOffset$ol$12 = (short) (VFLG$LevelView$$yOffset$ol$12 & ~0x18 | 0);
            int varNewValue$ = get$yOffset();
            VFLG$LevelView$$yOffset$ol$12 |= 0x200;
            if ((VFLG$LevelView$$yOffset$ol$12 & 5) == 4) {
                VFLG$LevelView$$yOffset$ol$12 = (short) varFlags$;
                return varNewValue$;
            }
            VFLG$LevelView$$yOffset$ol$12 = (short) (VFLG$LevelView$$yOffset$ol$12 & ~7 | 0x19);
            $LevelView$$yOffset$ol$12 = varNewValue$;
        }
        return $LevelView$$yOffset$ol$12;
    }

    public void invalidate$LevelView$$yOffset$ol$12(int phase$) {
        int varState$ = VFLG$LevelView$$yOffset$ol$12 & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            // Drops a settle pass while yOffset's word reads 4 under mask 5.
            if ((phase$ & 8) == 8 && (VFLG$yOffset & 5) == 4) {
                return;
            }
            VFLG$LevelView$$yOffset$ol$12 = (short) (VFLG$LevelView$$yOffset$ol$12 & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$LevelView$$yOffset$ol$12, phase$);
        }
    }

    public Imp get$LevelView$$imp$ol$13() {
        // Helper 13 caches the view's own imp for the items layer.
        if ((VFLG$LevelView$$imp$ol$13 & 0x18) == 0) {
            VFLG$LevelView$$imp$ol$13 |= 0x400;
        } else if ((VFLG$LevelView$$imp$ol$13 & 0x104) == 260) {
            int varFlags$ = VFLG$LevelView$$imp$ol$13;
            VFLG$LevelView$$imp$ol$13 = (short) (VFLG$LevelView$$imp$ol$13 & ~0x18 | 0);
            // Reads the imp field through its getter. Case -44 is the only writer of that field.
            Imp varNewValue$ = get$LevelView$imp();
            VFLG$LevelView$$imp$ol$13 |= 0x200;
            if ((VFLG$LevelView$$imp$ol$13 & 5) == 4) {
                VFLG$LevelView$$imp$ol$13 = (short) varFlags$;
                return varNewValue$;
            }
            VFLG$LevelView$$imp$ol$13 = (short) (VFLG$LevelView$$imp$ol$13 & ~7 | 0x19);
            $LevelView$$imp$ol$13 = varNewValue$;
        }
        return $LevelView$$imp$ol$13;
    }

    public void invalidate$LevelView$$imp$ol$13(int phase$) {
        int varState$ = VFLG$LevelView$$imp$ol$13 & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            // The source word checked here is the imp's, not an offset's.
            if ((phase$ & 8) == 8 && (VFLG$LevelView$imp & 5) == 4) {
                return;
            }
            VFLG$LevelView$$imp$ol$13 = (short) (VFLG$LevelView$$imp$ol$13 & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            // The items layer registered on helper 13 receives the reduced phase.
            notifyDependents$(VOFF$LevelView$$imp$ol$13, phase$);
        }
    }

    public int get$LevelView$$frame$ol$14() {
        // Helper 14 caches frame for the items layer.
        if ((VFLG$LevelView$$frame$ol$14 & 0x18) == 0) {
            VFLG$LevelView$$frame$ol$14 |= 0x400;
        } else if ((VFLG$LevelView$$frame$ol$14 & 0x104) == 260) {
            int varFlags$ = VFLG$LevelView$$frame$ol$14;
            VFLG$LevelView$$frame$ol$14 = (short) (VFLG$LevelView$$frame$ol$14 & ~0x18 | 0);
            int varNewValue$ = get$frame();
            VFLG$LevelView$$frame$ol$14 |= 0x200;
            if ((VFLG$LevelView$$frame$ol$14 & 5) == 4) {
                VFLG$LevelView$$frame$ol$14 = (short) varFlags$;
                return varNewValue$;
            }
            VFLG$LevelView$$frame$ol$14 = (short) (VFLG$LevelView$$frame$ol$14 & ~7 | 0x19);
            $LevelView$$frame$ol$14 = varNewValue$;
        }
        return $LevelView$$frame$ol$14;
    }

    public void invalidate$LevelView$$frame$ol$14(int phase$) {
        int varState$ = VFLG$LevelView$$frame$ol$14 & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            // Drops a settle pass while frame's word reads 4 under mask 5.
            if ((phase$ & 8) == 8 && (VFLG$frame & 5) == 4) {
                return;
            }
            VFLG$LevelView$$frame$ol$14 = (short) (VFLG$LevelView$$frame$ol$14 & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$LevelView$$frame$ol$14, phase$);
        }
    }

    public int get$LevelView$$xOffset$ol$15() {
        // Helper 15 caches xOffset for the items layer.
        if ((VFLG$LevelView$$xOffset$ol$15 & 0x18) == 0) {
            VFLG$LevelView$$xOffset$ol$15 |= 0x400;
        } else if ((VFLG$LevelView$$xOffset$ol$15 & 0x104) == 260) {
            int varFlags$ = VFLG$LevelView$$xOffset$ol$15;
            VFLG$LevelView$$xOffset$ol$15 = (short) (VFLG$LevelView$$xOffset$ol$15 & ~0x18 | 0);
            int varNewValue$ = get$xOffset();
            VFLG$LevelView$$xOffset$ol$15 |= 0x200;
            if ((VFLG$LevelView$$xOffset$ol$15 & 5) == 4) {
                VFLG$LevelView$$xOffset$ol$15 = (short) varFlags$;
                return varNewValue$;
            }
            VFLG$LevelView$$xOffset$ol$15 = (short) (VFLG$LevelView$$xOffset$ol$15 & ~7 | 0x19);
            $LevelView$$xOffset$ol$15 = varNewValue$;
        }
        return $LevelView$$xOffset$ol$15;
    }

    public void invalidate$LevelView$$xOffset$ol$15(int phase$) {
        int varState$ = VFLG$LevelView$$xOffset$ol$15 & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            // Drops a settle pass while xOffset's word reads 4 under mask 5.
            if ((phase$ & 8) == 8 && (VFLG$xOffset & 5) == 4) {
                return;
            }
            VFLG$LevelView$$xOffset$ol$15 = (short) (VFLG$LevelView$$xOffset$ol$15 & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$LevelView$$xOffset$ol$15, phase$);
        }
    }

    public int get$LevelView$$yOffset$ol$16() {
        // Helper 16 caches yOffset for the items layer.
        if ((VFLG$LevelView$$yOffset$ol$16 & 0x18) == 0) {
            VFLG$LevelView$$yOffset$ol$16 |= 0x400;
        } else if ((VFLG$LevelView$$yOffset$ol$16 & 0x104) == 260) {
            int varFlags$ = VFLG$LevelView$$yOffset$ol$16;
            VFLG$LevelView$$yOffset$ol$16 = (short) (VFLG$LevelView$$yOffset$ol$16 & ~0x18 | 0);
            int varNewValue$ = get$yOffset();
            VFLG$LevelView$$yOffset$ol$16 |= 0x200;
            if ((VFLG$LevelView$$yOffset$ol$16 & 5) == 4) {
                VFLG$LevelView$$yOffset$ol$16 = (short) varFlags$;
                return varNewValue$;
            }
            VFLG$LevelView$$yOffset$ol$16 = (short) (VFLG$LevelView$$yOffset$ol$16 & ~7 | 0x19);
            $LevelView$$yOffset$ol$16 = varNewValue$;
        }
        return $LevelView$$yOffset$ol$16;
    }

    public void invalidate$LevelView$$yOffset$ol$16(int phase$) {
        int varState$ = VFLG$LevelView$$yOffset$ol$16 & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            // Drops a settle pass while yOffset's word reads 4 under mask 5.
            if ((phase$ & 8) == 8 && (VFLG$yOffset & 5) == 4) {
                return;
            }
            VFLG$LevelView$$yOffset$ol$16 = (short) (VFLG$LevelView$$yOffset$ol$16 & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$LevelView$$yOffset$ol$16, phase$);
        }
    }

    // Cached binding of control.imp, null while there is no control.
    public Imp get$LevelView$$imp$ol$17() {
        if ((VFLG$LevelView$$imp$ol$17 & 0x18) == 0) {
            VFLG$LevelView$$imp$ol$17 |= 0x400;
        } else if ((VFLG$LevelView$$imp$ol$17 & 0x104) == 260) {
            int varFlags$ = VFLG$LevelView$$imp$ol$17;
            VFLG$LevelView$$imp$ol$17 = (short) (VFLG$LevelView$$imp$ol$17 & ~0x18 | 0);
            // Reads through the current control; a later change to the control's own imp reaches
            // this cache only through a control invalidation.
            Imp varNewValue$ = get$LevelView$control() != null ? get$LevelView$control().get$imp() : null;
            VFLG$LevelView$$imp$ol$17 |= 0x200;
            if ((VFLG$LevelView$$imp$ol$17 & 5) == 4) {
                VFLG$LevelView$$imp$ol$17 = (short) varFlags$;
                return varNewValue$;
            }
            VFLG$LevelView$$imp$ol$17 = (short) (VFLG$LevelView$$imp$ol$17 & ~7 | 0x19);
            $LevelView$$imp$ol$17 = varNewValue$;
        }
        return $LevelView$$imp$ol$17;
    }

    public void invalidate$LevelView$$imp$ol$17(int phase$) {
        int varState$ = VFLG$LevelView$$imp$ol$17 & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            // The control's word decides whether a settle pass is dropped, since this helper is
            // invalidated with the control.
            if ((phase$ & 8) == 8 && (VFLG$LevelView$control & 5) == 4) {
                return;
            }
            VFLG$LevelView$$imp$ol$17 = (short) (VFLG$LevelView$$imp$ol$17 & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            // The HUD registered on helper 17 receives the reduced phase.
            notifyDependents$(VOFF$LevelView$$imp$ol$17, phase$);
        }
    }

    public Imp get$LevelView$$imp$ol$18() {
        // Helper 18 caches the view's own imp for the gate watcher.
        if ((VFLG$LevelView$$imp$ol$18 & 0x18) == 0) {
            VFLG$LevelView$$imp$ol$18 |= 0x400;
        } else if ((VFLG$LevelView$$imp$ol$18 & 0x104) == 260) {
            int varFlags$ = VFLG$LevelView$$imp$ol$18;
            VFLG$LevelView$$imp$ol$18 = (short) (VFLG$LevelView$$imp$ol$18 & ~0x18 | 0);
            Imp varNewValue$ = get$LevelView$imp();
            VFLG$LevelView$$imp$ol$18 |= 0x200;
            if ((VFLG$LevelView$$imp$ol$18 & 5) == 4) {
                VFLG$LevelView$$imp$ol$18 = (short) varFlags$;
                return varNewValue$;
            }
            VFLG$LevelView$$imp$ol$18 = (short) (VFLG$LevelView$$imp$ol$18 & ~7 | 0x19);
            $LevelView$$imp$ol$18 = varNewValue$;
        }
        return $LevelView$$imp$ol$18;
    }

    public void invalidate$LevelView$$imp$ol$18(int phase$) {
        int varState$ = VFLG$LevelView$$imp$ol$18 & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            // The imp's word decides whether a settle pass is dropped.
            if ((phase$ & 8) == 8 && (VFLG$LevelView$imp & 5) == 4) {
                return;
            }
            VFLG$LevelView$$imp$ol$18 = (short) (VFLG$LevelView$$imp$ol$18 & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$LevelView$$imp$ol$18, phase$);
        }
    }

    public int get$LevelView$$frame$ol$19() {
        // Helper 19 caches frame for the gate watcher.
        if ((VFLG$LevelView$$frame$ol$19 & 0x18) == 0) {
            VFLG$LevelView$$frame$ol$19 |= 0x400;
        } else if ((VFLG$LevelView$$frame$ol$19 & 0x104) == 260) {
            int varFlags$ = VFLG$LevelView$$frame$ol$19;
            VFLG$LevelView$$frame$ol$19 = (short) (VFLG$LevelView$$frame$ol$19 & ~0x18 | 0);
            int varNewValue$ = get$frame();
            VFLG$LevelView$$frame$ol$19 |= 0x200;
            if ((VFLG$LevelView$$frame$ol$19 & 5) == 4) {
                VFLG$LevelView$$frame$ol$19 = (short) varFlags$;
                return varNewValue$;
            }
            VFLG$LevelView$$frame$ol$19 = (short) (VFLG$LevelView$$frame$ol$19 & ~7 | 0x19);
            $LevelView$$frame$ol$19 = varNewValue$;
        }
        return $LevelView$$frame$ol$19;
    }

    public void invalidate$LevelView$$frame$ol$19(int phase$) {
        int varState$ = VFLG$LevelView$$frame$ol$19 & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            // Drops a settle pass while frame's word reads 4 under mask 5.
            if ((phase$ & 8) == 8 && (VFLG$frame & 5) == 4) {
                return;
            }
            VFLG$LevelView$$frame$ol$19 = (short) (VFLG$LevelView$$frame$ol$19 & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            // The gate watcher registered on helper 19 receives the reduced phase.
            notifyDependents$(VOFF$LevelView$$frame$ol$19, phase$);
        }
    }

    private ItemLayer get$_$B2() {
        int varFlags$ = VFLG$_$B2;
        // A live read of the items layer. The caller stores the result in $_$B2 when it wants a
        // snapshot.
        return get$LevelView$items();
    }

    // The items layer is one element (or none) of the content sequence; changes are
    // collected during the trigger phase and reported as one range change when settled.
    private void invalidate$_$B2(int phase$) {
        int varState$ = VFLG$_$B2 & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        // Returns at once on a settle pass while the items word reads 4 under mask 5, before the
        // state test.
        if ((phase$ & 8) == 8 && (VFLG$LevelView$items & 5) == 4) {
            return;
        }
        // After the first size read the word is in state 1. A 65 pass moves it to 4, and the
        // matching 92 pass moves it to 5 before the settle branch writes state 1 again.
        if (wasInvalid$) {
            VFLG$_$B2 = (short) (VFLG$_$B2 & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            // Nothing is tracked until the content has been read (0x80), or while the settle
            // branch is re-reading items.
            if ((VFLG$LevelView$$content$ol$21 & 0x80) == 128 && !$_$23) {
                if ((phase$ & 8) == 0) {
                    // A negative $_$W2 means no change is pending, so a new one starts from
                    // position 0.
                    if ($_$W2 < 0) {
                        assert $_$W2 == -1000;
                        assert $_$X2 == 0;
                        $_$W2 = 0;
                        $_$V2 = 0;
                        $_$X2 = 1;
                        $_$Z2 = 0;
                        $_$03 = 0;
                        // The old range runs from 0 to $_$C2: one element when an items layer was
                        // present, none when it was not.
                        $_$13 = $_$03 + $_$C2;
                        // Dependents hear a first-phase report with no positions, before the new
                        // length is known.
                        invalidate$LevelView$$content$ol$21(0, -1000, -1000, 65);
                    } else {
                        // A second overlapping change only raises the count, and widens the range
                        // to include position 0 if needed.
                        $_$X2++;
                        if (0 < $_$V2) {
                            $_$03 = 0;
                            $_$V2 = 0;
                        }
                        if (0 > $_$W2) {
                            $_$13 = $_$C2;
                            $_$W2 = 0;
                        }
                    }
                } else {
                    // The settle branch expects a pending change started above and at least one
                    // unmatched first pass.
                    assert 0 >= $_$V2 && 0 <= $_$W2;
                    assert $_$X2 > 0;
                    $_$X2--;
                    int oldLen = $_$C2;
                    // The guard is raised while the items layer is read, so a nested
                    // invalidate$_$B2 skips the bookkeeping.
                    $_$23 = true;
                    // Stores the new items layer and counts it as 0 or 1.
                    $_$C2 = ($_$B2 = get$_$B2()) == null ? 0 : 1;
                    VFLG$_$B2 = (short) (VFLG$_$B2 & ~7 | 0x19);
                    $_$23 = false;
                    int newLen = $_$C2;
                    // The cached size and the pending length delta move by the same amount. For
                    // example, an items layer that disappears gives -1 to both.
                    $_$Y2 += newLen - oldLen;
                    $_$Z2 += newLen - oldLen;
                    // Only the last settle pass of overlapping changes reports, and it puts $_$W2
                    // back to idle.
                    if ($_$X2 == 0) {
                        $_$W2 = -1000;
                        // Reports the old range and its new length. Items removed gives start 0,
                        // end 1 and length -1 plus 1, which is 0; items added gives 0, 0 and 1.
                        invalidate$LevelView$$content$ol$21($_$03, $_$13, $_$Z2 + ($_$13 - $_$03), 92);
                    }
                }
            }
        }
    }

    private TreetopLayer get$_$D2() {
        int varFlags$ = VFLG$_$D2;
        // The treetops part is read live whenever the content is walked or counted.
        return get$LevelView$treetops();
    }

    /**
     * The content of the layers Group: the items layer, the room, the control's enemies, the imp,
     * the treetops, the torch lights, the clouds and the HUD. A part that is null is left out.
     */
    public Sequence<? extends Node> get$LevelView$$content$ol$21() {
        // Identity test against the shared empty sequence, the field's starting value. Only then
        // is the SequenceRef over this view's content slot created and kept.
        if ($LevelView$$content$ol$21 == TypeInfo.getTypeInfo().emptySequence) {
            $LevelView$$content$ol$21 = (Sequence) new SequenceRef(TypeInfo.getTypeInfo(), this,
                    VOFF$LevelView$$content$ol$21);
        }
        return $LevelView$$content$ol$21;
    }

    public Node elem$LevelView$$content$ol$21(int pos$) {
        // A negative position has no element.
        if (pos$ < 0) {
            return null;
        }
        // The first element read also runs size$, which caches the items layer and reports the
        // insertion.
        if ((VFLG$LevelView$$content$ol$21 & 0x80) == 0) {
            size$LevelView$$content$ol$21();
        }
        // While an items change is pending, the items layer is read again.
        ItemLayer items = $_$X2 == 0 ? $_$B2 : get$_$B2();
        // Each part that is present uses up one position, through the post-decrement. A null part
        // uses none, because && skips the decrement.
        if (items != null && pos$-- == 0) {
            return items;
        }
        // The room comes second. For example, position 1 with both items and room present returns
        // the room.
        if (get$LevelView$room() != null && pos$-- == 0) {
            return get$LevelView$room();
        }
        // With no control the count is 0. When pos is below the count, the count is positive, so
        // the control is set.
        int enemies = get$LevelView$control() != null ? get$LevelView$control().size$enemies() : 0;
        // For example, items, a room and three enemies: position 2 returns enemy 0 and position 4
        // returns enemy 2.
        if (pos$ < enemies) {
            return get$LevelView$control().elem$enemies(pos$);
        }
        // The enemies are skipped as a block. With three of them, position 5 becomes 0 here and
        // returns the imp.
        pos$ -= enemies;
        // The remaining parts in fixed order: imp, treetops, torch lights, clouds, HUD.
        for (Node part : new Node[]{get$LevelView$imp(), get$_$D2(), get$LevelView$torchLights(), get$clouds(), get$hud()}) {
            if (part != null && pos$-- == 0) {
                return part;
            }
        }
        // A position past the last present part returns null instead of failing.
        return null;
    }

    // The first read caches the items layer and the size, and reports the whole sequence as new.
    public int size$LevelView$$content$ol$21() {
        if ((VFLG$LevelView$$content$ol$21 & 0x80) == 0) {
            // Snapshots the items layer and its count so that later settle passes can compare
            // lengths.
            $_$C2 = ($_$B2 = get$_$B2()) == null ? 0 : 1;
            VFLG$_$B2 = (short) (VFLG$_$B2 & ~7 | 0x19);
            // 0x98 adds 0x80, which marks the first read, and 0x18.
            VFLG$LevelView$$content$ol$21 |= 0x98;
            // For example, items plus a room, three enemies and the five other parts present gives
            // 1 plus 9, which is 10.
            $_$Y2 = $_$C2 + sizeAfterItems();
            // Reports the whole sequence: first with no positions, then as $_$Y2 elements inserted
            // into an empty range at 0.
            invalidate$LevelView$$content$ol$21(0, -1000, -1000, 65);
            invalidate$LevelView$$content$ol$21(0, 0, $_$Y2, 92);
            return $_$Y2;
        }
        // Later reads count the parts again instead of returning $_$Y2. The items layer is read
        // live while a change is pending.
        return ($_$X2 == 0 ? $_$C2 : get$_$B2() == null ? 0 : 1) + sizeAfterItems();
    }

    private int sizeAfterItems() {
        // The room counts one when set, and the enemies count comes from the control, or 0 without
        // one.
        int size = (get$LevelView$room() != null ? 1 : 0)
                + (get$LevelView$control() != null ? get$LevelView$control().size$enemies() : 0);
        // Each of the five remaining parts adds one when it is not null. For example, a room,
        // three enemies and all five parts gives 9.
        for (Node part : new Node[]{get$LevelView$imp(), get$_$D2(), get$LevelView$torchLights(), get$clouds(), get$hud()}) {
            size += part != null ? 1 : 0;
        }
        return size;
    }

    public void invalidate$LevelView$$content$ol$21(int startPos$, int endPos$, int newLength$, int phase$) {
        // Positions are passed on only once 0x10 is set, by applyDefaults$ case -1 or by the first
        // size read.
        if ((VFLG$LevelView$$content$ol$21 & 0x10) == 16) {
            notifyDependents$(VOFF$LevelView$$content$ol$21, startPos$, endPos$, newLength$, phase$);
        }
    }

    // A part other than the items layer changed. Once the sequence has been read, all of it is
    // reported as replaced: 65 without positions, then 92 from the old size to the new one.
    private void invalidate$LevelView$$content$ol$21(int phase$) {
        // Before the first read there is nothing to report; the first size read reports the whole
        // sequence itself.
        if ((VFLG$LevelView$$content$ol$21 & 0x80) == 128) {
            if ((phase$ & 8) == 0) {
                invalidate$LevelView$$content$ol$21(0, -1000, -1000, 65);
            } else {
                // For example, with a cached size of 10 and a new control with one enemy fewer,
                // the report replaces 0 to 10 with 9 elements.
                int oldSize = $_$Y2;
                $_$Y2 = $_$C2 + sizeAfterItems();
                invalidate$LevelView$$content$ol$21(0, oldSize, $_$Y2, 92);
            }
        }
    }

    /*
     * centerOnImp 
     * normally sets the xOffset and yOffset such that the imp is dead center within the viewport
     * however near the edges it instead clamps the x or y so the view stays on the borders of the room
     */
    @ScriptPrivate
    public void centerOnImp() {
        LevelView receiver$ = this;
        // The imp comes from the current control. With no control, the x position counts as 0.
        Imp xImp = get$LevelView$control() != null ? get$LevelView$control().get$imp() : null;
        // Puts the imp's x at the middle of the screen. For example, a width of 640 and an imp at
        // x 600 give -600 plus 320, which is -280.
        set$xOffset(-(xImp != null ? xImp.get$xPos() : 0) + Config.get$SCREEN_WIDTH() / 2);
        // An imp near the left edge gives a positive offset; with the width of 640, an imp at x
        // 100 gives 220, which is set back to 0.
        if (get$xOffset() > 0) {
            set$xOffset(0);
        }
        // The right-edge limit is the screen width minus the room width in pixels. With tiles of
        // 32 and a room 40 tiles wide that is 640 minus 1280, which is -640; an imp at x 1200
        // gives -880 and is raised to -640.
        if (Config.get$SCREEN_WIDTH()
                - (get$LevelView$room() != null ? get$LevelView$room().get$width() : 0) * Config.get$TILE_SIZE()
                > get$xOffset()) {
            // This limit is applied last, so it wins over the clamp to 0. A room 10 tiles wide
            // gives 640 minus 320, which is 320, so the offset ends at 320.
            set$xOffset(Config.get$SCREEN_WIDTH()
                    - (get$LevelView$room() != null ? get$LevelView$room().get$width() : 0) * Config.get$TILE_SIZE());
        }
        // The control's imp is read again for the y axis.
        Imp yImp = get$LevelView$control() != null ? get$LevelView$control().get$imp() : null;
        // Same centring on y, using the screen height.
        set$yOffset(-(yImp != null ? yImp.get$yPos() : 0) + Config.get$SCREEN_HEIGHT() / 2);
        // Clamped to 0 at the top edge, in the same way as x.
        if (get$yOffset() > 0) {
            set$yOffset(0);
        }
        // The bottom-edge limit uses the room height in tiles. With no room it is the full screen
        // height, which is above any offset that has already been clamped to 0.
        if (Config.get$SCREEN_HEIGHT()
                - (get$LevelView$room() != null ? get$LevelView$room().get$height() : 0) * Config.get$TILE_SIZE()
                > get$yOffset()) {
            set$yOffset(Config.get$SCREEN_HEIGHT()
                    - (get$LevelView$room() != null ? get$LevelView$room().get$height() : 0) * Config.get$TILE_SIZE());
        }
    }
}
