/*
 * Draws a glow over each torch tile and makes the glows flicker. Assigning torches runs
 * onReplace$torches, which empties lights and adds, per torch, a circle filled with a
 * yellow-to-transparent gradient whose center a TorchLight binds to the tile's xPos and yPos, the
 * Config TILE_SIZE and the layer's xOffset and yOffset. create returns a Group whose content reads
 * lights through LightsContent, and action rescales the circles every second frame. Objects are
 * built with the boolean constructor, then initVars$, then their values or defaults, then
 * complete$, and var numbers sit above the parent's as counted by VCNT$ or DCNT$.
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
import torvonix.FieldObject;
import torvonix.GameTile;

import java.util.Random;

import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.paint.Color;
import javafx.scene.paint.RadialGradient;
import javafx.scene.paint.Stop;
import javafx.scene.shape.Circle;
import javafx.scene.shape.Shape;

@Public
public class LightLayer
  extends Layer
  implements FXObject
{
  /**
   * Random source for the flicker draws; it stays null until applyDefaults$ reaches its slot, and
   * action tolerates that null.
   */
  @Def
  @ScriptPrivate
  @SourceName("RND")
  private Random $RND;
  private short VFLG$RND = 513;
  
  public static int VOFF$RND;
  
  private Random get$RND()
  {
    return this.$RND;
  }
  
  /**
   * The circles currently shown, one per torch, filled only by onReplace$torches and read by
   * action and by LightsContent.
   */
  @ScriptPrivate
  @SourceName("lights")
  public Sequence<? extends Circle> $LightLayer$lights = (Sequence) TypeInfo.getTypeInfo().emptySequence;
  public short VFLG$LightLayer$lights = 129;
  
  /**
   * When the field still holds the shared empty sequence and flag 0x100 is set,
   * size$LightLayer$lights runs first; if the field is still empty afterwards, a SequenceRef on
   * this object and VOFF$LightLayer$lights is stored and returned from then on, so callers get a
   * view that reads through this layer instead of the shared empty instance.
   */
  public Sequence<? extends Circle> get$LightLayer$lights()
  {
    if ((this.$LightLayer$lights == TypeInfo.getTypeInfo().emptySequence) && ((this.VFLG$LightLayer$lights & 0x100) == 256))
    {
      size$LightLayer$lights();
      if (this.$LightLayer$lights == TypeInfo.getTypeInfo().emptySequence) {
        this.$LightLayer$lights = ((Sequence)new SequenceRef(TypeInfo.getTypeInfo(), this, VOFF$LightLayer$lights));
      }
    }
    return this.$LightLayer$lights;
  }
  
  public static int VOFF$LightLayer$lights;
  
  /**
   * Reads the field directly, without the SequenceRef step of get$LightLayer$lights.
   */
  public Circle elem$LightLayer$lights(final int pos)
  {
    return this.$LightLayer$lights.get(pos);
  }
  
  public int size$LightLayer$lights()
  {
    return this.$LightLayer$lights.size();
  }
  
  /**
   * Passes a change range on to dependents only when flag 0x10 is set; LightsContent is one such
   * dependent, so this is how rebuilt lights reach the group.
   */
  public void invalidate$LightLayer$lights(final int startPos, final int endPos, final int newLength, final int phase)
  {
    if ((this.VFLG$LightLayer$lights & 0x10) == 16) {
      notifyDependents$(VOFF$LightLayer$lights, startPos, endPos, newLength, phase);
    }
  }
  
  /**
   * Tiles that carry a torch; each assignment rebuilds the lights through invalidate$torches and
   * onReplace$torches.
   */
  @Public
  @SourceName("torches")
  public Sequence<? extends GameTile> $torches = (Sequence) TypeInfo.getTypeInfo().emptySequence;
  public short VFLG$torches = 193;
  
  /**
   * Same lazy SequenceRef step as get$LightLayer$lights, keyed on VOFF$torches.
   */
  public Sequence<? extends GameTile> get$torches()
  {
    if ((this.$torches == TypeInfo.getTypeInfo().emptySequence) && ((this.VFLG$torches & 0x100) == 256))
    {
      size$torches();
      if (this.$torches == TypeInfo.getTypeInfo().emptySequence) {
        this.$torches = ((Sequence)new SequenceRef(TypeInfo.getTypeInfo(), this, VOFF$torches));
      }
    }
    return this.$torches;
  }
  
  public static int VOFF$torches;
  
  public GameTile elem$torches(final int pos)
  {
    return this.$torches.get(pos);
  }
  
  public int size$torches()
  {
    return this.$torches.size();
  }
  
  /**
   * Dependents are always told first; the rebuild only follows when the phase has bit 8, the range
   * start is not negative and both 0x18 flag bits are set.
   */
  public void invalidate$torches(final int startPos, final int endPos, final int newLength, final int phase)
  {
    if ((this.VFLG$torches & 0x10) == 16)
    {
      notifyDependents$(VOFF$torches, startPos, endPos, newLength, phase);
      // applyDefaults$ issues a phase 92 call with start 0, so the phase and start tests pass
      // there; its flag setup leaves only 0x10 of 0x18, so the rebuild below is skipped and done
      // by its explicit call instead.
      if (((phase & 0x8) == 8) && (startPos >= 0)) {
        if ((this.VFLG$torches & 0x18) == 24) {
          onReplace$torches(startPos, endPos, newLength);
        }
      }
    }
  }
  
  /**
   * Every light is visited, so the cost grows with the torch count; odd frames return without
   * touching any circle, which holds each scale for two frames.
   */
  @Override
  @Public
  public void action(int frame)
  {
    // On every second frame each light is randomly enlarged or reset, which makes the torches flicker.
    if (frame % 2 == 0) {
      // The getter is used rather than the field so the lights are read through the same path as
      // other readers.
      Sequence<? extends Circle> lightSeq = get$LightLayer$lights();
      int lightCount = Sequences.size(lightSeq);
      for (int index = 0; index < lightCount; index++) {
        Circle light = lightSeq.get(index);
        // Each light makes its own draw in the range 0 up to, but not including, FPS, so the
        // lights flicker independently. For example, with FPS 30 and frame 10, a light grows on
        // draws 11 to 29. The frame counts from 0 to FPS - 1 and starts over, so the lights keep
        // flickering. Without RND the threshold is 0, so only negative frames enlarge a light.
        if (frame < (get$RND() != null ? get$RND().nextInt(Config.get$FPS()) : 0)) {
          // A null entry in lights is skipped, so the scale is only set on real circles; 1.2
          // enlarges a glow by a fifth and 1.0 restores it.
          if (light != null) {
            light.set$scaleX(1.2F);
          }
          if (light != null) {
            light.set$scaleY(1.2F);
          }
        } else {
          if (light != null) {
            light.set$scaleX(1.0F);
          }
          if (light != null) {
            light.set$scaleY(1.0F);
          }
        }
      }
    }
  }
  
  /**
   * Each call builds a new LightsContent and a new Group, both subscribed to this layer, so
   * calling it twice gives two groups that follow the same lights.
   */
  @Protected
  public Node create()
  {
    // Holds a bound view of the lights sequence that feeds the group's content.
    @com.sun.javafx.runtime.annotation.Package
    final class LightsContent
      extends FXBase
      implements FXObject
    {
      /**
       * One var (nodes) and one dependency slot (lights); unlike the other classes they are fixed
       * numbers, not counted above a parent.
       */
      private static int VCNT$ = 1;
      public static final int VOFF$nodes = 0;
      public short VFLG$nodes = 781;
      @ScriptPrivate
      @SourceName("$content$ol$2")
      public Sequence<? extends Node> $nodes = (Sequence) TypeInfo.getTypeInfo().emptySequence;
      private static int DCNT$ = 1;
      public static final int DEP$lights = 0;
      
      public static int VCNT$()
      {
        return 1;
      }
      
      public int count$()
      {
        return 1;
      }
      
      /**
       * Same lazy SequenceRef step as the layer's sequence getters, keyed on VOFF$nodes.
       */
      public Sequence<? extends Node> get$nodes()
      {
        if ((this.$nodes == TypeInfo.getTypeInfo().emptySequence) && ((this.VFLG$nodes & 0x100) == 256))
        {
          size$nodes();
          if (this.$nodes == TypeInfo.getTypeInfo().emptySequence) {
            this.$nodes = ((Sequence)new SequenceRef(TypeInfo.getTypeInfo(), this, VOFF$nodes));
          }
        }
        return this.$nodes;
      }
      
      /**
       * The first read runs size$nodes so the one-time announcement happens before any element is
       * handed out; elements themselves come straight from the layer's lights.
       */
      public Node elem$nodes(final int pos)
      {
        if ((this.VFLG$nodes & 0x80) == 0) {
          size$nodes();
        }
        return LightLayer.this.elem$LightLayer$lights(pos);
      }
      
      /**
       * The size always comes from the layer's lights. On the first call, while flag 0x80 is
       * clear, it sets 0x98 and announces the whole sequence in two phases, 65 then 92; for
       * example with 3 lights the second call is invalidate$nodes(0, 0, 3, 92), a slice from 0 to
       * 0 replaced by 3 elements. Later calls only return the size.
       */
      public int size$nodes()
      {
        int size = LightLayer.this.size$LightLayer$lights();
        if ((this.VFLG$nodes & 0x80) == 0)
        {
          this.VFLG$nodes |= 0x98;
          invalidate$nodes(0, -1000, -1000, 65);
          invalidate$nodes(0, 0, size, 92);
        }
        return size;
      }
      
      /**
       * Forwards only when flag 0x10 is set, so the group hears nothing until nodes is
       * initialised.
       */
      public void invalidate$nodes(final int startPos, final int endPos, final int newLength, final int phase)
      {
        if ((this.VFLG$nodes & 0x10) == 16) {
          notifyDependents$(VOFF$nodes, startPos, endPos, newLength, phase);
        }
      }
      
      /**
       * Slot 0 is evaluated at once through size$nodes when any of bits 0x440 is set; otherwise
       * only the flag bits change and the size is left for the first read.
       */
      @Override
      public void applyDefaults$(final int varNum)
      {
        if (varTestBits$(varNum, 56, 8)) {
          switch (varNum)
          {
          case 0: 
            if ((this.VFLG$nodes & 0x440) != 0) {
              size$nodes();
            } else {
              this.VFLG$nodes = ((short)(this.VFLG$nodes & 0xFFFFFFE7 | 0x10));
            }
            break;
          default: 
            super.applyDefaults$(varNum);
          }
        }
      }
      
      @Override
      public void initVars$()
      {
        super.initVars$();
        // This subscribes to LightLayer's lights. update$ case 0 forwards each change, with the
        // same range and phase, to invalidate$nodes.
        FXBase.addDependent$(LightLayer.this, LightLayer.VOFF$LightLayer$lights, this, DEP$lights);
      }
      
      public static int DCNT$()
      {
        return 1;
      }
      
      /**
       * Dependency 0 is the lights subscription; the identity test rejects events from any object
       * other than the enclosing layer, and false is returned so the caller knows the event was
       * not handled here.
       */
      @Override
      public boolean update$(final FXObject instance, final int depNum, final int startPos, final int endPos, final int newLength, final int phase)
      {
        switch (depNum)
        {
        case 0: 
          if (instance == LightLayer.this)
          {
            invalidate$nodes(startPos, endPos, newLength, phase);
            
            return true;
          }
          return false;
        default: 
          return super.update$(instance, depNum, startPos, endPos, newLength, phase);
        }
      }
      
      @Override
      public Object get$(final int varNum)
      {
        switch (varNum)
        {
        case 0: 
          return get$nodes();
        default: 
          return super.get$(varNum);
        }
      }
      
      @Override
      public Object elem$(final int varNum, final int pos)
      {
        switch (varNum)
        {
        case 0: 
          return elem$nodes(pos);
        default: 
          return super.elem$(varNum, pos);
        }
      }
      
      @Override
      public int size$(final int varNum)
      {
        switch (varNum)
        {
        case 0: 
          return size$nodes();
        default: 
          return super.size$(varNum);
        }
      }
      
      /**
       * set$ stores through Sequences.set with this object and the var offset, while seq$ below
       * writes the field directly and issues no invalidate$ from this code.
       */
      @Override
      public void set$(final int varNum, final Object object)
      {
        switch (varNum)
        {
        case 0: 
          Sequences.set(this, VOFF$nodes, (Sequence)object);
          
          break;
        default: 
          super.set$(varNum, object);
        }
      }
      
      @Override
      public void seq$(final int varNum, final Object object)
      {
        switch (varNum)
        {
        case 0: 
          this.$nodes = ((Sequence)object);
          
          break;
        default: 
          super.seq$(varNum, object);
        }
      }
      
      @Override
      public void invalidate$(final int varNum, final int startPos, final int endPos, final int newLength, final int phase)
      {
        switch (varNum)
        {
        case 0: 
          invalidate$nodes(startPos, endPos, newLength, phase);
          
          break;
        default: 
          super.invalidate$(varNum, startPos, endPos, newLength, phase);
          
          break;
        }
      }
      
      /**
       * The new flags are (old & ~clearBits) | setBits; with clearBits -1 the old value is wiped,
       * so varChangeBits$(0, -1, 8) leaves exactly 8.
       */
      @Override
      public int varChangeBits$(final int varNum, final int clearBits, final int setBits)
      {
        switch (varNum)
        {
        case 0: 
          return this.VFLG$nodes = ((short)(this.VFLG$nodes & (clearBits ^ 0xFFFFFFFF) | setBits));
        default: 
          return super.varChangeBits$(varNum, clearBits, setBits);
        }
      }
      
      /**
       * The no-argument form runs initialize$ itself; doit builds its group through the boolean
       * form and the explicit init calls instead.
       */
      public LightsContent()
      {
        this(false);
        initialize$(false);
      }
      
      public LightsContent(final boolean dummy)
      {
        super(dummy);
      }
      
      /**
       * Builds the group that shows nodes; if nodes has not had its defaults applied yet (bits
       * 0x18 reading 8), they are applied first so the group's first read finds a ready sequence.
       */
      @ScriptPrivate
      public Group doit()
      {
        if ((this.VFLG$nodes & 0x18) == 8) {
          applyDefaults$(VOFF$nodes);
        }
        @ScriptPrivate
        final class LightsGroup
          extends Group
          implements FXObject
        {
          /**
           * Starts at -1 so DCNT$() computes the slot numbers on first use.
           */
          private static int DCNT$ = -1;
          public static int DEP$nodes;
          
          /**
           * When content is bound (flag 0x100) it reads the layer's circles through LightsContent;
           * before either 0x18 bit is set it returns null and sets 0x400 instead of reading; an
           * unbound content reads its own sequence.
           */
          public Node elem$content(final int pos)
          {
            if ((VFLG$content & 0x100) == 256)
            {
              if ((VFLG$content & 0x18) == 0)
              {
                VFLG$content |= 0x400;
                
                return null;
              }
              if ((VFLG$content & 0x80) == 0) {
                size$content();
              }
              return LightsContent.this.elem$nodes(pos);
            }
            return $content.get(pos);
          }
          
          /**
           * Same three cases as elem$content, giving 0 in the not-ready case; the first bound call
           * announces the full range with the same two-phase pattern as size$nodes.
           */
          public int size$content()
          {
            if ((VFLG$content & 0x100) == 256)
            {
              if ((VFLG$content & 0x18) == 0)
              {
                VFLG$content |= 0x400;
                
                return 0;
              }
              int size = LightsContent.this.size$nodes();
              if ((VFLG$content & 0x80) == 0)
              {
                VFLG$content |= 0x98;
                invalidate$content(0, -1000, -1000, 65);
                invalidate$content(0, 0, size, 92);
              }
              return size;
            }
            return $content.size();
          }
          
          /**
           * Only the content var is handled here; every other Group var keeps the parent's
           * defaults.
           */
          @Override
          public void applyDefaults$(final int varNum)
          {
            if (varTestBits$(varNum, 56, 8)) {
              if (Group.VOFF$content == varNum) {
                if ((VFLG$content & 0x440) != 0) {
                  size$content();
                } else {
                  VFLG$content = ((short)(VFLG$content & 0xFFFFFFE7 | 0x10));
                }
                return;
              }
              super.applyDefaults$(varNum);
            }
          }
          
          @Override
          public void initVars$()
          {
            super.initVars$();
            FXBase.addDependent$(LightsContent.this, LightsContent.VOFF$nodes, this, DEP$nodes);
          }
          
          /**
           * Dependency numbers continue after Group's: if Group.DCNT$() returned 4, DCNT$ becomes
           * 5 and DEP$nodes 4, which update$ finds as 4 - 5 = -1.
           */
          public static int DCNT$()
          {
            if (DCNT$ == -1)
            {
              int count = DCNT$ = Group.DCNT$() + 1;
              DEP$nodes = count - 1;
            }
            return DCNT$;
          }
          
          /**
           * Subtracting DCNT$ makes the match independent of how many slots Group uses; case -1 is
           * the nodes subscription and forwards its range and phase unchanged as a content
           * invalidation.
           */
          @Override
          public boolean update$(final FXObject instance, final int depNum, final int startPos, final int endPos, final int newLength, final int phase)
          {
            switch (depNum - DCNT$)
            {
            case -1: 
              if (instance == LightsContent.this)
              {
                invalidate$content(startPos, endPos, newLength, phase);
                
                return true;
              }
              return false;
            default: 
              return super.update$(instance, depNum, startPos, endPos, newLength, phase);
            }
          }
          
          public LightsGroup()
          {
            this(false);
            initialize$(false);
          }
          
          /**
           * DCNT$() runs here, before initVars$, so DEP$nodes already holds its slot when
           * addDependent$ registers it; the flag line keeps bit 0x40 of content and sets 0x301,
           * marking content bound.
           */
          public LightsGroup(final boolean dummy)
          {
            super(dummy);
            DCNT$();
            VFLG$content = ((short)(VFLG$content & 0x40 | 0x301));
          }
        }
        // The order matters: dependents are registered in initVars$ before defaults read the
        // content, and complete$ runs last.
        LightsGroup group = new LightsGroup(true);
        group.initVars$();
        group.applyDefaults$();
        group.complete$();
        return group;
      }
    }
    
    return new LightsContent().doit();
  }
  
  /**
   * The range arguments are ignored: every call empties lights and builds one new circle per
   * torch, so any change to torches, even to one element, replaces all circles and their bindings.
   */
  public void onReplace$torches(final int startPos, final int endPos, final int newLength)
  {
    // Rebuild the lights: one glowing circle for every torch.
    Sequences.deleteAll(this, VOFF$LightLayer$lights);
    // Each torch gets its own TorchLight, which captures that torch; a null entry still yields a
    // circle, centered as if the tile were at 0, 0.
    Sequence<? extends GameTile> torchSeq = get$torches();
    int torchCount = Sequences.size(torchSeq);
    for (int index = 0; index < torchCount; index++) {
      final GameTile torch = torchSeq.get(index);
      // Keeps the light's center bound to the torch position, tile size and layer offsets.
      @com.sun.javafx.runtime.annotation.Package
      final class TorchLight
        extends FXBase
        implements FXObject
      {
        private static int VCNT$ = 3;
        public static final int VOFF$torch = 0;
        public static final int VOFF$lightCenterX = 1;
        public static final int VOFF$lightCenterY = 2;
        private short VFLG$torch = 781;
        public short VFLG$lightCenterX = 781;
        public short VFLG$lightCenterY = 781;
        @ScriptPrivate
        @SourceName("_$L3")
        private GameTile $torch;
        @ScriptPrivate
        @SourceName("$centerX$ol$0")
        public float $lightCenterX;
        @ScriptPrivate
        @SourceName("$centerY$ol$1")
        public float $lightCenterY;
        private static int DCNT$ = 5;
        public static final int DEP$yOffset = 4;
        public static final int DEP$Config$TILE_SIZE = 2;
        public static final int DEP$torch$xPos = 0;
        public static final int DEP$torch$yPos = 1;
        public static final int DEP$xOffset = 3;
        
        public static int VCNT$()
        {
          return 3;
        }
        
        public int count$()
        {
          return 3;
        }
        
        /**
         * Reads the captured torch lazily. When the value changes, or on the first read with flag
         * 0x10 clear, it is stored and onReplace$torch moves the xPos and yPos subscriptions to
         * it, so those subscriptions first come into being on the first read.
         */
        private GameTile get$torch()
        {
          if ((this.VFLG$torch & 0x18) == 0) {
            this.VFLG$torch |= 0x400;
          } else if ((this.VFLG$torch & 0x104) == 260) {
            int flags = this.VFLG$torch;
            this.VFLG$torch = (short) (this.VFLG$torch & ~0x18);
            GameTile newValue = torch;
            this.VFLG$torch |= 0x200;
            if ((this.VFLG$torch & 5) == 4) {
              this.VFLG$torch = (short) flags;
              return newValue;
            }
            GameTile oldValue = this.$torch;
            this.VFLG$torch = (short) (this.VFLG$torch & ~7 | 0x19);
            if (oldValue != newValue || (flags & 0x10) == 0) {
              this.$torch = newValue;
              onReplace$torch(oldValue, newValue);
            }
          }
          return this.$torch;
        }
        
        /**
         * The state is the low three flag bits; invalidation proceeds only when every state bit is
         * also in the phase, then the new state is phase >> 4 and both centers are invalidated in
         * turn.
         */
        private void invalidate$torch(int phase)
        {
          int state = this.VFLG$torch & 7;
          boolean wasInvalid = (state & phase) == state;
          if (wasInvalid) {
            this.VFLG$torch = (short) (this.VFLG$torch & ~7 | phase >> 4);
            // Bits 0x22 are cleared from the phase before it is passed on to dependents and to the
            // two centers.
            phase &= ~0x22;
            notifyDependents$(VOFF$torch, phase);
            invalidate$lightCenterX(phase);
            invalidate$lightCenterY(phase);
          }
        }
        
        /**
         * The listening on xPos and yPos moves from the old tile to the new one. update$ turns
         * DEP$torch$xPos and DEP$torch$yPos into x and y invalidations.
         */
        private void onReplace$torch(GameTile oldValue, GameTile newValue)
        {
          int xPosOffset = FieldObject.VOFF$xPos;
          FXBase.switchDependence$(this, oldValue, xPosOffset, newValue, xPosOffset, DEP$torch$xPos);
          int yPosOffset = FieldObject.VOFF$yPos;
          FXBase.switchDependence$(this, oldValue, yPosOffset, newValue, yPosOffset, DEP$torch$yPos);
        }
        
        /**
         * Center x is (xPos + 0.5) * TILE_SIZE + xOffset, the middle of the tile in layer
         * coordinates. For example, xPos 3, TILE_SIZE 32 and xOffset 10 give 3.5 * 32 + 10 = 122.
         * A null torch counts as xPos 0, giving 26 here.
         */
        public float get$lightCenterX()
        {
          if ((this.VFLG$lightCenterX & 0x18) == 0) {
            this.VFLG$lightCenterX |= 0x400;
          } else if ((this.VFLG$lightCenterX & 0x104) == 260) {
            int flags = this.VFLG$lightCenterX;
            this.VFLG$lightCenterX = (short) (this.VFLG$lightCenterX & ~0x18);
            float newValue = ((get$torch() != null ? get$torch().get$xPos() : 0.0F) + 0.5F)
                * Config.get$TILE_SIZE() + LightLayer.this.get$xOffset();
            this.VFLG$lightCenterX |= 0x200;
            // When bits 5 read 4 after evaluation, the new value is returned with the old flags
            // restored and is not stored.
            if ((this.VFLG$lightCenterX & 5) == 4) {
              this.VFLG$lightCenterX = (short) flags;
              return newValue;
            }
            this.VFLG$lightCenterX = (short) (this.VFLG$lightCenterX & ~7 | 0x19);
            this.$lightCenterX = newValue;
          }
          return this.$lightCenterX;
        }
        
        /**
         * The same state test as invalidate$torch; a phase with bit 8 is dropped while the torch
         * flags read 4 in bits 5.
         */
        public void invalidate$lightCenterX(int phase)
        {
          int state = this.VFLG$lightCenterX & 7;
          boolean wasInvalid = (state & phase) == state;
          if (wasInvalid) {
            if ((phase & 8) == 8 && (this.VFLG$torch & 5) == 4) {
              return;
            }
            this.VFLG$lightCenterX = (short) (this.VFLG$lightCenterX & ~7 | phase >> 4);
            phase &= ~0x22;
            notifyDependents$(VOFF$lightCenterX, phase);
          }
        }
        
        /**
         * Center y mirrors center x with yPos, TILE_SIZE and yOffset: yPos 2, TILE_SIZE 32 and
         * yOffset 0 give 2.5 * 32 = 80.
         */
        public float get$lightCenterY()
        {
          if ((this.VFLG$lightCenterY & 0x18) == 0) {
            this.VFLG$lightCenterY |= 0x400;
          } else if ((this.VFLG$lightCenterY & 0x104) == 260) {
            int flags = this.VFLG$lightCenterY;
            this.VFLG$lightCenterY = (short) (this.VFLG$lightCenterY & ~0x18);
            float newValue = ((get$torch() != null ? get$torch().get$yPos() : 0.0F) + 0.5F)
                * Config.get$TILE_SIZE() + LightLayer.this.get$yOffset();
            this.VFLG$lightCenterY |= 0x200;
            if ((this.VFLG$lightCenterY & 5) == 4) {
              this.VFLG$lightCenterY = (short) flags;
              return newValue;
            }
            this.VFLG$lightCenterY = (short) (this.VFLG$lightCenterY & ~7 | 0x19);
            this.$lightCenterY = newValue;
          }
          return this.$lightCenterY;
        }
        
        public void invalidate$lightCenterY(int phase)
        {
          int state = this.VFLG$lightCenterY & 7;
          boolean wasInvalid = (state & phase) == state;
          if (wasInvalid) {
            if ((phase & 8) == 8 && (this.VFLG$torch & 5) == 4) {
              return;
            }
            this.VFLG$lightCenterY = (short) (this.VFLG$lightCenterY & ~7 | phase >> 4);
            phase &= ~0x22;
            notifyDependents$(VOFF$lightCenterY, phase);
          }
        }
        
        /**
         * The xPos and yPos subscriptions are not made here; onReplace$torch adds them when the
         * torch is first read.
         */
        @Override
        public void initVars$()
        {
          super.initVars$();
          // A change from Config invalidates both centers, while xOffset affects only x and
          // yOffset only y.
          FXBase.addDependent$(Config.$script$torvonix$Config$, Config.Config$Script.VOFF$TILE_SIZE, this, DEP$Config$TILE_SIZE);
          FXBase.addDependent$(LightLayer.this, LightLayer.this.getVOFF$xOffset(), this, DEP$xOffset);
          FXBase.addDependent$(LightLayer.this, LightLayer.this.getVOFF$yOffset(), this, DEP$yOffset);
        }
        
        public static int DCNT$()
        {
          return 5;
        }
        
        /**
         * Every event from the current tile or the layer invalidates only the centers that use the
         * value: xPos and xOffset move x, yPos and yOffset move y. After the torch changes, an
         * event still arriving from the old tile fails the identity test and returns false.
         */
        @Override
        public boolean update$(final FXObject instance, final int depNum, final int startPos, final int endPos, final int newLength, final int phase)
        {
          switch (depNum)
          {
          case 0: 
            if (instance == this.$torch)
            {
              invalidate$lightCenterX(phase);
              return true;
            }
            break;
          case 1: 
            if (instance == this.$torch)
            {
              invalidate$lightCenterY(phase);
              return true;
            }
            break;
          case 2: 
            if (instance == Config.$script$torvonix$Config$)
            {
              invalidate$lightCenterX(phase);
              invalidate$lightCenterY(phase);
              return true;
            }
            break;
          case 3: 
            if (instance == LightLayer.this)
            {
              invalidate$lightCenterX(phase);
              return true;
            }
            break;
          case 4: 
            if (instance == LightLayer.this)
            {
              invalidate$lightCenterY(phase);
              return true;
            }
            break;
          default: 
            return super.update$(instance, depNum, startPos, endPos, newLength, phase);
          }
          return false;
        }
        
        @Override
        public Object get$(final int varNum)
        {
          switch (varNum)
          {
          case 0: 
            return get$torch();
          case 1: 
            return get$lightCenterX();
          case 2: 
            return get$lightCenterY();
          default: 
            return super.get$(varNum);
          }
        }
        
        /**
         * Writes the raw fields with no invalidation; a float slot is converted from the object
         * with Util.objectToFloat.
         */
        @Override
        public void set$(final int varNum, final Object object)
        {
          switch (varNum)
          {
          case 0: 
            this.$torch = (GameTile) object;
            
            break;
          case 1: 
            this.$lightCenterX = Util.objectToFloat(object);
            
            break;
          case 2: 
            this.$lightCenterY = Util.objectToFloat(object);
            
            break;
          default: 
            super.set$(varNum, object);
          }
        }
        
        @Override
        public void invalidate$(final int varNum, final int startPos, final int endPos, final int newLength, final int phase)
        {
          switch (varNum)
          {
          case 0: 
            invalidate$torch(phase);
            
            break;
          case 1: 
            invalidate$lightCenterX(phase);
            
            break;
          case 2: 
            invalidate$lightCenterY(phase);
            
            break;
          default: 
            super.invalidate$(varNum, startPos, endPos, newLength, phase);
          }
        }
        
        @Override
        public int varChangeBits$(final int varNum, final int clearBits, final int setBits)
        {
          switch (varNum)
          {
          case 0: 
            return this.VFLG$torch = ((short)(this.VFLG$torch & (clearBits ^ 0xFFFFFFFF) | setBits));
          case 1: 
            return this.VFLG$lightCenterX = ((short)(this.VFLG$lightCenterX & (clearBits ^ 0xFFFFFFFF) | setBits));
          case 2: 
            return this.VFLG$lightCenterY = ((short)(this.VFLG$lightCenterY & (clearBits ^ 0xFFFFFFFF) | setBits));
          default: 
            return super.varChangeBits$(varNum, clearBits, setBits);
          }
        }
        
        public TorchLight()
        {
          this(false);
          initialize$(false);
        }
        
        public TorchLight(final boolean dummy)
        {
          super(dummy);
        }
        
        /**
         * Applies the center defaults if still pending, then builds and configures one circle and
         * appends it to the layer's lights.
         */
        @ScriptPrivate
        public void addLight()
        {
          if ((this.VFLG$lightCenterX & 0x18) == 8) {
            applyDefaults$(VOFF$lightCenterX);
          }
          if ((this.VFLG$lightCenterY & 0x18) == 8) {
            applyDefaults$(VOFF$lightCenterY);
          }
          // A circle whose center follows the enclosing torch light.
          @ScriptPrivate
          final class TorchCircle
            extends Circle
            implements FXObject
          {
            private static int DCNT$ = -1;
            public static int DEP$lightCenterX;
            public static int DEP$lightCenterY;
            
            /**
             * Runs on the first use of TorchCircle, which is the new TorchCircle below, so
             * GETMAP$Circle$ObjLit$32 is filled before it is read. It lists radius and fill as the
             * vars the setup loop sets.
             */
            static
            {
              LightLayer.MAP$Circle$ObjLit$32 = FXBase.makeInitMap$(VCNT$(), new int[]{VOFF$radius, VOFF$fill});
            }
            
            /**
             * Pulls lightCenterX and keeps it as the circle's center. A RuntimeException from that
             * read is passed to ErrorHandler.bindException and the center becomes 0. Because NaN
             * != NaN, a NaN center is stored and onReplace$centerX fires on every evaluation.
             */
            public float get$centerX()
            {
              if ((VFLG$centerX & 0x18) == 0) {
                VFLG$centerX |= 0x400;
              } else if ((VFLG$centerX & 0x104) == 260) {
                int flags = VFLG$centerX;
                VFLG$centerX = (short) (VFLG$centerX & ~0x18);
                float newValue;
                try {
                  newValue = TorchLight.this.get$lightCenterX();
                } catch (RuntimeException e) {
                  ErrorHandler.bindException(e);
                  newValue = 0.0F;
                }
                VFLG$centerX |= 0x200;
                if ((VFLG$centerX & 5) == 4) {
                  VFLG$centerX = (short) flags;
                  return newValue;
                }
                float oldValue = $centerX;
                VFLG$centerX = (short) (VFLG$centerX & ~7 | 0x19);
                if (oldValue != newValue || (flags & 0x10) == 0) {
                  $centerX = newValue;
                  onReplace$centerX(oldValue, newValue);
                }
              }
              return $centerX;
            }
            
            /**
             * A direct set: restrictSet$ checks the flags first, and the value change is bracketed
             * by invalidations in phase 97 and 94 before onReplace$centerX, then the state bits
             * are reset to 1.
             */
            public float set$centerX(float newValue)
            {
              restrictSet$(VFLG$centerX);
              VFLG$centerX |= 0x200;
              float oldValue = $centerX;
              int flags = VFLG$centerX;
              VFLG$centerX |= 0x18;
              if (oldValue != newValue || (flags & 0x10) == 0) {
                invalidate$centerX(97);
                $centerX = newValue;
                invalidate$centerX(94);
                onReplace$centerX(oldValue, newValue);
              }
              VFLG$centerX = (short) (VFLG$centerX & ~7 | 1);
              return $centerX;
            }
            
            public float get$centerY()
            {
              if ((VFLG$centerY & 0x18) == 0) {
                VFLG$centerY |= 0x400;
              } else if ((VFLG$centerY & 0x104) == 260) {
                int flags = VFLG$centerY;
                VFLG$centerY = (short) (VFLG$centerY & ~0x18);
                float newValue;
                try {
                  newValue = TorchLight.this.get$lightCenterY();
                } catch (RuntimeException e) {
                  ErrorHandler.bindException(e);
                  newValue = 0.0F;
                }
                VFLG$centerY |= 0x200;
                if ((VFLG$centerY & 5) == 4) {
                  VFLG$centerY = (short) flags;
                  return newValue;
                }
                float oldValue = $centerY;
                VFLG$centerY = (short) (VFLG$centerY & ~7 | 0x19);
                if (oldValue != newValue || (flags & 0x10) == 0) {
                  $centerY = newValue;
                  onReplace$centerY(oldValue, newValue);
                }
              }
              return $centerY;
            }
            
            public float set$centerY(float newValue)
            {
              restrictSet$(VFLG$centerY);
              VFLG$centerY |= 0x200;
              float oldValue = $centerY;
              int flags = VFLG$centerY;
              VFLG$centerY |= 0x18;
              if (oldValue != newValue || (flags & 0x10) == 0) {
                invalidate$centerY(97);
                $centerY = newValue;
                invalidate$centerY(94);
                onReplace$centerY(oldValue, newValue);
              }
              VFLG$centerY = (short) (VFLG$centerY & ~7 | 1);
              return $centerY;
            }
            
            /**
             * For each center both invalidation phases (65, 92) go out at once; the value is
             * computed now only if any of bits 0x440 is set, otherwise on the first read.
             */
            @Override
            public void applyDefaults$(final int varNum)
            {
              if (varTestBits$(varNum, 56, 8)) {
                if (Circle.VOFF$centerY == varNum) {
                  invalidate$centerY(65);
                  invalidate$centerY(92);
                  if ((VFLG$centerY & 0x440) != 0) {
                    get$centerY();
                  }
                  return;
                }
                if (Circle.VOFF$centerX == varNum) {
                  invalidate$centerX(65);
                  invalidate$centerX(92);
                  if ((VFLG$centerX & 0x440) != 0) {
                    get$centerX();
                  }
                  return;
                }
                super.applyDefaults$(varNum);
              }
            }
            
            @Override
            public void initVars$()
            {
              super.initVars$();
              FXBase.addDependent$(TorchLight.this, TorchLight.VOFF$lightCenterX, this, DEP$lightCenterX);
              FXBase.addDependent$(TorchLight.this, TorchLight.VOFF$lightCenterY, this, DEP$lightCenterY);
            }
            
            /**
             * With Circle.DCNT$() at 6, DCNT$ would be 8, DEP$lightCenterX 6 and DEP$lightCenterY
             * 7, matched in update$ as -2 and -1.
             */
            public static int DCNT$()
            {
              if (DCNT$ == -1)
              {
                int count = DCNT$ = Circle.DCNT$() + 2;
                DEP$lightCenterX = count - 2;
                DEP$lightCenterY = count - 1;
              }
              return DCNT$;
            }
            
            @Override
            public boolean update$(final FXObject instance, final int depNum, final int startPos, final int endPos, final int newLength, final int phase)
            {
              switch (depNum - DCNT$)
              {
              case -2: 
                if (instance == TorchLight.this)
                {
                  invalidate$centerX(phase);
                  return true;
                }
                break;
              case -1: 
                if (instance == TorchLight.this)
                {
                  invalidate$centerY(phase);
                  return true;
                }
                break;
              default: 
                return super.update$(instance, depNum, startPos, endPos, newLength, phase);
              }
              return false;
            }
            
            public TorchCircle()
            {
              this(false);
              initialize$(false);
            }
            
            /**
             * Slot numbers are fixed before initVars$ subscribes; both centers keep bit 0x40 and
             * set 0x301, so they are bound.
             */
            public TorchCircle(final boolean dummy)
            {
              super(dummy);
              DCNT$();
              VFLG$centerX = (short) (VFLG$centerX & 0x40 | 0x301);
              VFLG$centerY = (short) (VFLG$centerY & 0x40 | 0x301);
            }
          }
          // The circle is subscribed to this TorchLight before its radius and fill are set, and
          // complete$ runs only after the fill is built.
          TorchCircle circle = new TorchCircle(true);
          circle.initVars$();
          RadialGradient gradient = new RadialGradient(true);
          gradient.initVars$();
          // Two stops make up the gradient.
          ObjectArraySequence<Stop> stops = new ObjectArraySequence(2, TypeInfo.getTypeInfo());
          
          Stop innerStop = new Stop(true);
          innerStop.initVars$();
          // Clearing with -1 and setting 8 leaves exactly 8 for color and offset; the loop then
          // ORs 8 into every var.
          innerStop.varChangeBits$(Stop.VOFF$color, -1, 8);
          innerStop.varChangeBits$(Stop.VOFF$offset, -1, 8);
          int innerCount = innerStop.count$();
          // The map codes pick the vars set here: code 1 sets color and code 2 sets offset, and
          // any other var gets its default.
          short[] innerMap = LightLayer.GETMAP$javafx$scene$paint$Stop();
          for (int n = 0; n < innerCount; n++) {
            innerStop.varChangeBits$(n, 0, 8);
            switch (innerMap[n]) {
            case 1: 
              innerStop.set$color(Color.get$YELLOW());
              break;
            case 2: 
              innerStop.set$offset(0.0F);
              break;
            default: 
              innerStop.applyDefaults$(n);
              break;
            }
          }
          // complete$ follows all value settings; then the stop is appended.
          innerStop.complete$();
          stops.add(innerStop);
          
          Stop outerStop = new Stop(true);
          outerStop.initVars$();
          outerStop.varChangeBits$(Stop.VOFF$color, -1, 8);
          outerStop.varChangeBits$(Stop.VOFF$offset, -1, 8);
          int outerCount = outerStop.count$();
          short[] outerMap = LightLayer.GETMAP$javafx$scene$paint$Stop();
          for (int n = 0; n < outerCount; n++) {
            outerStop.varChangeBits$(n, 0, 8);
            switch (outerMap[n]) {
            case 1: 
              outerStop.set$color(Color.get$TRANSPARENT());
              break;
            case 2: 
              // The glow is fully yellow at the center and fully transparent at offset 0.5.
              outerStop.set$offset(0.5F);
              break;
            default: 
              outerStop.applyDefaults$(n);
              break;
            }
          }
          outerStop.complete$();
          stops.add(outerStop);
          
          gradient.varChangeBits$(RadialGradient.VOFF$centerX, -1, 8);
          gradient.varChangeBits$(RadialGradient.VOFF$centerY, -1, 8);
          gradient.varChangeBits$(RadialGradient.VOFF$focusX, -1, 8);
          gradient.varChangeBits$(RadialGradient.VOFF$focusY, -1, 8);
          gradient.varChangeBits$(RadialGradient.VOFF$proportional, -1, 8);
          // stops gets 136 rather than 8, unlike the other five gradient vars.
          gradient.varChangeBits$(RadialGradient.VOFF$stops, -1, 136);
          int gradientCount = gradient.count$();
          short[] gradientMap = LightLayer.GETMAP$javafx$scene$paint$RadialGradient();
          for (int n = 0; n < gradientCount; n++) {
            gradient.varChangeBits$(n, 0, 8);
            switch (gradientMap[n]) {
            case 1: 
              // With proportional set to true, the center and focus of 0.5 place the gradient in
              // the middle of the circle.
              gradient.set$centerX(0.5F);
              break;
            case 2: 
              gradient.set$centerY(0.5F);
              break;
            case 3: 
              gradient.set$focusX(0.5F);
              break;
            case 4: 
              gradient.set$focusY(0.5F);
              break;
            case 5: 
              gradient.set$proportional(true);
              break;
            case 6: 
              Sequences.set(gradient, RadialGradient.VOFF$stops, stops);
              break;
            default: 
              gradient.applyDefaults$(n);
              break;
            }
          }
          gradient.complete$();
          
          circle.varChangeBits$(Circle.VOFF$radius, -1, 8);
          circle.varChangeBits$(Shape.VOFF$fill, -1, 8);
          int circleCount = circle.count$();
          // This map was filled by the TorchCircle static initializer, so it holds codes for
          // radius (1) and fill (2).
          short[] circleMap = LightLayer.GETMAP$Circle$ObjLit$32();
          for (int n = 0; n < circleCount; n++) {
            circle.varChangeBits$(n, 0, 8);
            switch (circleMap[n]) {
            case 1: 
              // The glow reaches one and a half tiles from the center, for example 48 for a
              // TILE_SIZE of 32; it is read once here and not bound.
              circle.set$radius(Config.get$TILE_SIZE() * 1.5F);
              break;
            case 2: 
              circle.set$fill(gradient);
              break;
            default: 
              circle.applyDefaults$(n);
              break;
            }
          }
          circle.complete$();
          // Appending goes through Sequences.insert with the layer and var offset rather than
          // writing the field.
          Sequences.insert(LightLayer.this, LightLayer.VOFF$LightLayer$lights, circle);
        }
      }
      // One TorchLight per torch is created with the no-argument constructor and its addLight
      // called; no other reference is kept here.
      new TorchLight().addLight();
    }
  }
  
  /**
   * Counts Layer's vars plus the three declared here.
   */
  @Override
  public int count$()
  {
    return VCNT$();
  }
  
  /**
   * Dispatch uses varNum - VCNT$: with Layer.VCNT$() at 10, RND is 10 (case -3), lights 11 (-2)
   * and torches 12 (-1); anything else goes to Layer.
   */
  @Override
  public void applyDefaults$(final int varNum)
  {
    if (varTestBits$(varNum, 56, 8)) {
      switch (varNum - VCNT$)
      {
      case -3: 
        // A new Random for each layer, so flicker patterns differ between layers.
        this.$RND = new Random();
        
        break;
      case -2: 
        // Replaces an empty slice of lights with its own current contents.
        Sequences.replaceSlice(this, VOFF$LightLayer$lights, this.$LightLayer$lights, 0, 0);
        
        break;
      case -1: 
        // Sets 0x10 and clears 0x08, so dependents are told and the onReplace test inside
        // invalidate$torches, which needs both bits, fails.
        this.VFLG$torches = ((short)(this.VFLG$torches & 0xFFFFFFE7 | 0x10));
        invalidate$torches(0, 0, 0, 65);
        invalidate$torches(0, 0, 0, 92);
        // With the flags as set above this holds, so the initial lights come from this call and
        // are built once.
        if ((this.VFLG$torches & 0x18) == 16) {
          onReplace$torches(0, 0, 0);
        }
        break;
      default: 
        super.applyDefaults$(varNum);
      }
    }
  }
  
  /**
   * Scalar and sequence vars share one switch; RND has no elem$ or size$ case because it is not a
   * sequence.
   */
  @Override
  public Object get$(final int varNum)
  {
    switch (varNum - VCNT$)
    {
    case -3: 
      return get$RND();
    case -2: 
      return get$LightLayer$lights();
    case -1: 
      return get$torches();
    }
    return super.get$(varNum);
  }
  
  @Override
  public Object elem$(final int varNum, final int pos)
  {
    switch (varNum - VCNT$)
    {
    case -2: 
      return elem$LightLayer$lights(pos);
    case -1: 
      return elem$torches(pos);
    }
    return super.elem$(varNum, pos);
  }
  
  @Override
  public int size$(final int varNum)
  {
    switch (varNum - VCNT$)
    {
    case -2: 
      return size$LightLayer$lights();
    case -1: 
      return size$torches();
    }
    return super.size$(varNum);
  }
  
  /**
   * Both sequences are written through Sequences.set with the var offset, not by assigning the
   * field.
   */
  @Override
  public void set$(final int varNum, final Object object)
  {
    switch (varNum - VCNT$)
    {
    case -2: 
      Sequences.set(this, VOFF$LightLayer$lights, (Sequence)object);
      
      break;
    case -1: 
      Sequences.set(this, VOFF$torches, (Sequence)object);
      
      break;
    default: 
      super.set$(varNum, object);
      
      break;
    }
  }
  
  /**
   * Stores straight into the field; unlike set$, no call here issues an invalidation.
   */
  @Override
  public void seq$(final int varNum, final Object object)
  {
    switch (varNum - VCNT$)
    {
    case -2: 
      this.$LightLayer$lights = ((Sequence)object);
      
      break;
    case -1: 
      this.$torches = ((Sequence)object);
      
      break;
    default: 
      super.seq$(varNum, object);
      
      break;
    }
  }
  
  /**
   * Routes change notices to the per-variable invalidators; only invalidate$torches can rebuild
   * the lights.
   */
  @Override
  public void invalidate$(final int varNum, final int startPos, final int endPos, final int newLength, final int phase)
  {
    switch (varNum - VCNT$)
    {
    case -2: 
      invalidate$LightLayer$lights(startPos, endPos, newLength, phase);
      
      break;
    case -1: 
      invalidate$torches(startPos, endPos, newLength, phase);
      
      break;
    default: 
      super.invalidate$(varNum, startPos, endPos, newLength, phase);
    }
  }
  
  /**
   * Same formula as LightsContent.varChangeBits$: (old & ~clearBits) | setBits, truncated to a
   * short and returned.
   */
  @Override
  public int varChangeBits$(final int varNum, final int clearBits, final int setBits)
  {
    switch (varNum - VCNT$)
    {
    case -3: 
      return this.VFLG$RND = ((short)(this.VFLG$RND & (clearBits ^ 0xFFFFFFFF) | setBits));
    case -2: 
      return this.VFLG$LightLayer$lights = ((short)(this.VFLG$LightLayer$lights & (clearBits ^ 0xFFFFFFFF) | setBits));
    case -1: 
      return this.VFLG$torches = ((short)(this.VFLG$torches & (clearBits ^ 0xFFFFFFFF) | setBits));
    }
    return super.varChangeBits$(varNum, clearBits, setBits);
  }
  
  /**
   * Unlike the nested classes, this calls initialize$ with true.
   */
  public LightLayer()
  {
    this(false);
    initialize$(true);
  }
  
  /**
   * VCNT$() runs here so the static offsets are set before any instance dispatches on them.
   */
  public LightLayer(final boolean dummy)
  {
    super(dummy);
    VCNT$();
  }
  
  /**
   * Computed once on first call and cached; until then VCNT$ is -1 and the three VOFF fields are
   * 0.
   */
  public static int VCNT$()
  {
    if (VCNT$ == -1)
    {
      int count = VCNT$ = Layer.VCNT$() + 3;
      VOFF$RND = count - 3;
      VOFF$LightLayer$lights = count - 2;
      VOFF$torches = count - 1;
    }
    return VCNT$;
  }
  
  /**
   * Starts at -1, the value that tells VCNT$() to compute.
   */
  private static int VCNT$ = -1;
  
  /**
   * Setup maps for the circle, the stops and the gradient; the circle map is filled by
   * TorchCircle's static block, the other two on first request.
   */
  static short[] MAP$Circle$ObjLit$32;
  static short[] MAP$javafx$scene$paint$Stop;
  static short[] MAP$javafx$scene$paint$RadialGradient;
  
  public static short[] GETMAP$Circle$ObjLit$32()
  {
    return MAP$Circle$ObjLit$32;
  }
  
  /**
   * Built on first call and reused; the listed order is what makes color code 1 and offset code 2
   * in the stop loops.
   */
  public static short[] GETMAP$javafx$scene$paint$Stop()
  {
    return MAP$javafx$scene$paint$Stop == null
        ? (MAP$javafx$scene$paint$Stop = FXBase.makeInitMap$(Stop.VCNT$(),
            new int[]{Stop.VOFF$color, Stop.VOFF$offset}))
        : MAP$javafx$scene$paint$Stop;
  }
  
  /**
   * Built on first call and reused; the six listed vars get codes 1 to 6 in the gradient loop, in
   * this order.
   */
  public static short[] GETMAP$javafx$scene$paint$RadialGradient()
  {
    return MAP$javafx$scene$paint$RadialGradient == null
        ? (MAP$javafx$scene$paint$RadialGradient = FXBase.makeInitMap$(RadialGradient.VCNT$(),
            new int[]{RadialGradient.VOFF$centerX, RadialGradient.VOFF$centerY, RadialGradient.VOFF$focusX,
                RadialGradient.VOFF$focusY, RadialGradient.VOFF$proportional, RadialGradient.VOFF$stops}))
        : MAP$javafx$scene$paint$RadialGradient;
  }
}
