/*
 * Represents one map tile whose name picks a terrain picture and whose ImageView is placed from
 * its grid position. Setting the name runs onReplace$name, which builds an Image from __DIR__ plus
 * img/terrain/<name>.png and passes it through setImg, invalidateImg and the derived
 * $GameTile$$image$ol$2 to the view. xPos, xOffset, yPos, yOffset and Config's TILE_SIZE likewise
 * invalidate the derived $GameTile$$x$ol$0 and $GameTile$$y$ol$1, which the view recomputes on its
 * next read. Each variable has a short flag word whose low three bits hold an invalidation state
 * and whose other bits are tested with fixed masks such as 24, 260 and 1088; setters run two
 * invalidation passes, phase 97 before the write and 94 after. Variable and dependency indices are
 * assigned after the superclass counts on first use, and a nested script object fills the static
 * __FILE__ and __DIR__ when the class loads. walkable reads the name's last letter, and getBounds
 * builds a Rectangle from the view's position and image size.
 */
package torvonix;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.PseudoVariables;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;

import javafx.scene.Node;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.shape.Rectangle;

@Public
public class GameTile extends torvonix.FieldObject implements com.sun.javafx.runtime.FXObject {
    /**
     * Total variable count for this class including inherited ones; -1 means the offsets below are
     * not assigned yet, and VCNT$ fills them on its first call.
     */
    private static int varCount = -1;
    public static int VCNT$() {
        if (varCount == -1) {
            // Appends six indices after the superclass ones; if FieldObject.VCNT$() returned 10,
            // varCount becomes 16 and name through $GameTile$$image$ol$2 get 10 to 15, so every
            // switch below on varNum - varCount sees -6 to -1.
            int count = varCount = torvonix.FieldObject.VCNT$()+6;
            VOFF$name = count-6;
            VOFF$img = count-5;
            VOFF$imgView = count-4;
            VOFF$GameTile$$x$ol$0 = count-3;
            VOFF$GameTile$$y$ol$1 = count-2;
            VOFF$GameTile$$image$ol$2 = count-1;
        }
        return varCount;
    }
    
    @Override
    public int count$() {
        return VCNT$();
    }
    
    /**
     * Static and shared by every instance, and still 0 until VCNT$ runs, which is why the
     * constructor calls VCNT$ before anything reads them.
     */
    public static int VOFF$name;
    public static int VOFF$img;
    public static int VOFF$imgView;
    public static int VOFF$GameTile$$x$ol$0;
    public static int VOFF$GameTile$$y$ol$1;
    public static int VOFF$GameTile$$image$ol$2;
    
    /**
     * Starts at 65: low state bits 1, plus bit 64, which invalidate$name checks to read the value
     * back after the second invalidation pass.
     */
    public short VFLG$name = 65;
    private short flags$torvonix$GameTile$img = 1;
    private short flags$torvonix$GameTile$imgView = 1;
    /**
     * 781 is 512|256|8|4|1; because bits 256 and 4 are both set, the first get after construction
     * computes the value instead of returning the zero field.
     */
    public short VFLG$GameTile$$x$ol$0 = 781;
    public short VFLG$GameTile$$y$ol$1 = 781;
    public short VFLG$GameTile$$image$ol$2 = 781;
    
    /**
     * Runs when xPos changes: after the inherited invalidation it forwards the phase to the
     * derived x value, since that value is built from xPos.
     */
    @Override
    public void invalidate$xPos(int __phase) {
        // Same gate as every invalidate method here: proceed only when each bit of the current
        // state (flags & 7) is also set in the incoming phase; with state 1, phase 97 passes since
        // 97 & 1 is 1.
        int flagsTemp = VFLG$xPos&7;
        boolean doInvalidate = (flagsTemp&__phase)==flagsTemp;
        if (doInvalidate)
        {
            super.invalidate$xPos(__phase);
            // Clears bits 2 and 32 before passing the phase on, so 97 becomes 65 and 94 becomes
            // 92.
            __phase = __phase&~34;
            invalidate$GameTile$$x$ol$0(__phase);
        }
    }
    
    @Override
    public void invalidate$yPos(int __phase) {
        int flagsTemp = VFLG$yPos&7;
        boolean doInvalidate = (flagsTemp&__phase)==flagsTemp;
        if (doInvalidate)
        {
            super.invalidate$yPos(__phase);
            __phase = __phase&~34;
            invalidate$GameTile$$y$ol$1(__phase);
        }
    }
    
    /**
     * xOffset is the second input of the derived x value, so it forwards to the same invalidation
     * as xPos.
     */
    @Override
    public void invalidate$xOffset(int __phase) {
        int flagsTemp = VFLG$xOffset&7;
        boolean doInvalidate = (flagsTemp&__phase)==flagsTemp;
        if (doInvalidate)
        {
            super.invalidate$xOffset(__phase);
            __phase = __phase&~34;
            invalidate$GameTile$$x$ol$0(__phase);
        }
    }
    
    /**
     * yOffset mirrors xOffset for the derived y value.
     */
    @Override
    public void invalidate$yOffset(int __phase) {
        int flagsTemp = VFLG$yOffset&7;
        boolean doInvalidate = (flagsTemp&__phase)==flagsTemp;
        if (doInvalidate)
        {
            super.invalidate$yOffset(__phase);
            __phase = __phase&~34;
            invalidate$GameTile$$y$ol$1(__phase);
        }
    }
    
    @PublicInitable
    @ScriptPrivate
    @SourceName("name")
    public String $name = "";
    @ScriptPrivate
    @SourceName("img")
    private javafx.scene.image.Image $torvonix$GameTile$img;
    @ScriptPrivate
    @SourceName("imgView")
    private javafx.scene.image.ImageView $torvonix$GameTile$imgView;
    @ScriptPrivate
    @SourceName("$x$ol$0")
    public float $GameTile$$x$ol$0;
    @ScriptPrivate
    @SourceName("$y$ol$1")
    public float $GameTile$$y$ol$1;
    @ScriptPrivate
    @SourceName("$image$ol$2")
    public javafx.scene.image.Image $GameTile$$image$ol$2;
    
    public String get$name() {
        return $name;
    }
    
    /**
     * Writes the name and notifies dependents; the image reload happens through onReplace$name
     * inside the same call.
     */
    public String set$name(String $value) {
        // restrictSet$ is consulted only when bit 512 is set; the starting flags of 65 do not have
        // it.
        if ((VFLG$name & 512) != 0) restrictSet$(VFLG$name);
        String oldValue$23 = $name;
        int flagsTemp$24 = VFLG$name;
        // Bits 8 and 16 are set now, but flagsTemp$24 keeps the earlier word so the test below can
        // tell a first write from a repeat.
        VFLG$name |= 24;
        // An equal value is ignored except on the first write: the starting flags 65 lack bit 16,
        // so even assigning the current value runs the invalidations and onReplace$name once.
        if (!Checks.equals(oldValue$23,$value)||(flagsTemp$24&16)==0)
        {
            // Phase 97 runs before the field changes and 94 after, so dependents hear of the
            // change twice; a derived value read between the passes is computed but not cached.
            invalidate$name(97);
            $name = $value;
            invalidate$name(94);
            onReplace$name(oldValue$23,$value);
        }
        // Back to state 1 with bits 8 and 16 kept; from the first call with 65 this leaves 89.
        VFLG$name = (short)((VFLG$name&~7)|1);
        return $name;
    }
    
    /**
     * Gates on the current state, stores a new state taken from the phase, and tells registered
     * dependents of the name about the change.
     */
    public void invalidate$name(int __phase) {
        {
            int flagsTemp = 0;
            flagsTemp = VFLG$name&7;
            boolean doInvalidate = (flagsTemp&__phase)==flagsTemp;
            if (doInvalidate)
            {
                // The new state is the phase shifted right by four: 97 >> 4 is 6 and 94 >> 4 is 5.
                VFLG$name = (short)((VFLG$name&~7)|(__phase>>4));
                __phase = __phase&~34;
                this.notifyDependents$(VOFF$name, __phase);
                // On the second pass the stripped phase is 92, and 92 & 8 is 8, so with bit 64 set
                // the name is read back straight away; the first pass, 65, has no bit 8.
                if ((__phase & 8) == 8 && (VFLG$name&64) == 64) {
                    get$name();
                }
            }
        }
    }
    
    // Loads the terrain image matching the tile name whenever the name changes
    public void onReplace$name(final String oldName, final String name) {
        // Two-step construction: Image(true) defers initialisation so the url can be supplied
        // before complete$ finishes the object.
        Image tileImage = new Image(true);
        tileImage.initVars$();
        // Clears every flag bit on url and sets only bit 8, singling url out before the loop sets
        // bit 8 on all variables.
        tileImage.varChangeBits$(Image.VOFF$url, -1, 8);
        int __count = tileImage.count$();
        int urlOffset = Image.VOFF$url;
        // Walks every Image variable in index order; url gets the path and each other variable its
        // default.
        for (int __i = 0; __i < __count; __i ++) {
            tileImage.varChangeBits$(__i, 0, 8);
            if (__i == urlOffset) {
                // The url is __DIR__ followed directly by img/terrain/, the name and .png, so name
                // grass gives <__DIR__>img/terrain/grass.png; a null name is formatted as the text
                // null.
                tileImage.set$url(String.format("%simg/terrain/%s.png", get$__DIR__(), get$name()));
            } else {
                tileImage.applyDefaults$(__i);
            }
        }
        tileImage.complete$();
        // Storing the new Image invalidates img and then the derived image value, which in turn
        // reaches the view's image.
        setImg(tileImage);
    }
    
    private javafx.scene.image.Image getImg() {
        return $torvonix$GameTile$img;
    }
    
    /**
     * Compares by reference, so each new Image from onReplace$name counts as a change even when it
     * loads the same url.
     */
    private javafx.scene.image.Image setImg(javafx.scene.image.Image $value) {
        javafx.scene.image.Image oldValue$22 = $torvonix$GameTile$img;
        int flagsTemp$24 = flags$torvonix$GameTile$img;
        flags$torvonix$GameTile$img |= 24;
        if (oldValue$22!=$value||(flagsTemp$24&16)==0)
        {
            // Same two-pass order as set$name: dependents of img hear of the change before and
            // after the field is replaced.
            invalidateImg(97);
            $torvonix$GameTile$img = $value;
            invalidateImg(94);
        }
        flags$torvonix$GameTile$img = (short)((flags$torvonix$GameTile$img&~7)|1);
        return $torvonix$GameTile$img;
    }
    
    /**
     * After notifying img's own dependents it invalidates the derived image value directly, since
     * both live in this object.
     */
    private void invalidateImg(int __phase) {
        {
            int flagsTemp = 0;
            flagsTemp = flags$torvonix$GameTile$img&7;
            boolean doInvalidate = (flagsTemp&__phase)==flagsTemp;
            if (doInvalidate)
            {
                flags$torvonix$GameTile$img = (short)((flags$torvonix$GameTile$img&~7)|(__phase>>4));
                __phase = __phase&~34;
                this.notifyDependents$(VOFF$img, __phase);
                invalidate$GameTile$$image$ol$2(__phase);
            }
        }
    }
    
    private javafx.scene.image.ImageView getImgView() {
        return $torvonix$GameTile$imgView;
    }
    
    /**
     * Lazy read of xPos * TILE_SIZE + xOffset; recomputes only when the flags mark the cached
     * value stale.
     */
    public float get$GameTile$$x$ol$0() {
        if ((VFLG$GameTile$$x$ol$0 & 24) == 0) {
            // Neither bit 8 nor 16 is set yet, so nothing is computed; bit 1024 records that a
            // read was attempted.
            VFLG$GameTile$$x$ol$0 |= 1024;
        }
        else  {
            // Recompute only when bits 256 and 4 are both set; 781 has both, while after caching
            // the word is 793, whose bit 4 is clear, so later reads return the field.
            if ((VFLG$GameTile$$x$ol$0 & 260) == 260)
            {
                int flagsTemp = VFLG$GameTile$$x$ol$0;
                // Clearing bits 8 and 16 while computing sends any nested read of this value into
                // the early branch above instead of recursing.
                VFLG$GameTile$$x$ol$0 = (short)(VFLG$GameTile$$x$ol$0 & ~24);
                // For example xPos 3, a tile size of 32 and xOffset 4 give 3 * 32 + 4 = 100.
                float $newval$ = get$xPos() * Config.get$TILE_SIZE() + get$xOffset();
                VFLG$GameTile$$x$ol$0 |= 512;
                // State with bit 4 set and bit 1 clear, such as state 6 during a first
                // invalidation pass, means an input is mid-change, so the value is returned
                // uncached and the saved flags are restored.
                if ((VFLG$GameTile$$x$ol$0 & 5) == 4)
                {
                    VFLG$GameTile$$x$ol$0 = (short)flagsTemp;
                    return $newval$;
                }
                // Caches with state 1 plus bits 8 and 16; from 781, the word 773 & ~7 | 25 gives
                // 793.
                VFLG$GameTile$$x$ol$0 = (short)(VFLG$GameTile$$x$ol$0 & ~7 | 25);
                $GameTile$$x$ol$0 = $newval$;
            }
        }
        return $GameTile$$x$ol$0;
    }
    
    /**
     * Invalidation from xPos, xOffset or Config's TILE_SIZE; marks the cached x stale and passes
     * the phase on to dependents such as the view.
     */
    public void invalidate$GameTile$$x$ol$0(int __phase) {
        {
            int flagsTemp = 0;
            flagsTemp = VFLG$GameTile$$x$ol$0&7;
            boolean doInvalidate = (flagsTemp&__phase)==flagsTemp;
            if (doInvalidate)
            {
                // On a second-pass phase, wait while either input still has state bit 4 without
                // bit 1, so the value is not marked stale until both inputs finish changing.
                if ((__phase & 8) == 8 && ((VFLG$xPos & 5) == 4 || (VFLG$xOffset & 5) == 4))
                {
                    return;
                }
                VFLG$GameTile$$x$ol$0 = (short)((VFLG$GameTile$$x$ol$0&~7)|(__phase>>4));
                __phase = __phase&~34;
                this.notifyDependents$(VOFF$GameTile$$x$ol$0, __phase);
            }
        }
    }
    
    /**
     * Same scheme as the x getter, built from yPos, TILE_SIZE and yOffset.
     */
    public float get$GameTile$$y$ol$1() {
        if ((VFLG$GameTile$$y$ol$1 & 24) == 0) {
            VFLG$GameTile$$y$ol$1 |= 1024;
        }
        else  {
            if ((VFLG$GameTile$$y$ol$1 & 260) == 260)
            {
                int flagsTemp = VFLG$GameTile$$y$ol$1;
                VFLG$GameTile$$y$ol$1 = (short)(VFLG$GameTile$$y$ol$1 & ~24);
                // yPos 2, a tile size of 32 and yOffset 0 give 64.
                float $newval$ = get$yPos() * Config.get$TILE_SIZE() + get$yOffset();
                VFLG$GameTile$$y$ol$1 |= 512;
                if ((VFLG$GameTile$$y$ol$1 & 5) == 4)
                {
                    VFLG$GameTile$$y$ol$1 = (short)flagsTemp;
                    return $newval$;
                }
                VFLG$GameTile$$y$ol$1 = (short)(VFLG$GameTile$$y$ol$1 & ~7 | 25);
                $GameTile$$y$ol$1 = $newval$;
            }
        }
        return $GameTile$$y$ol$1;
    }
    
    /**
     * Invalidated by yPos, yOffset or TILE_SIZE, with the same second-pass wait as for x.
     */
    public void invalidate$GameTile$$y$ol$1(int __phase) {
        {
            int flagsTemp = 0;
            flagsTemp = VFLG$GameTile$$y$ol$1&7;
            boolean doInvalidate = (flagsTemp&__phase)==flagsTemp;
            if (doInvalidate)
            {
                if ((__phase & 8) == 8 && ((VFLG$yPos & 5) == 4 || (VFLG$yOffset & 5) == 4))
                {
                    return;
                }
                VFLG$GameTile$$y$ol$1 = (short)((VFLG$GameTile$$y$ol$1&~7)|(__phase>>4));
                __phase = __phase&~34;
                this.notifyDependents$(VOFF$GameTile$$y$ol$1, __phase);
            }
        }
    }
    
    /**
     * Lazily copies img; once invalidateImg has marked it stale, the next read picks up the Image
     * from the latest name change.
     */
    public javafx.scene.image.Image get$GameTile$$image$ol$2() {
        if ((VFLG$GameTile$$image$ol$2 & 24) == 0) {
            VFLG$GameTile$$image$ol$2 |= 1024;
        }
        else  {
            if ((VFLG$GameTile$$image$ol$2 & 260) == 260)
            {
                int flagsTemp = VFLG$GameTile$$image$ol$2;
                VFLG$GameTile$$image$ol$2 = (short)(VFLG$GameTile$$image$ol$2 & ~24);
                // Read through getImg, so the recomputed value is the last Image stored by setImg.
                javafx.scene.image.Image $newval$ = getImg();
                VFLG$GameTile$$image$ol$2 |= 512;
                if ((VFLG$GameTile$$image$ol$2 & 5) == 4)
                {
                    VFLG$GameTile$$image$ol$2 = (short)flagsTemp;
                    return $newval$;
                }
                VFLG$GameTile$$image$ol$2 = (short)(VFLG$GameTile$$image$ol$2 & ~7 | 25);
                $GameTile$$image$ol$2 = $newval$;
            }
        }
        return $GameTile$$image$ol$2;
    }
    
    /**
     * Invalidated from invalidateImg or the generic invalidate$; in the second pass it waits on
     * img's own state instead of the position inputs.
     */
    public void invalidate$GameTile$$image$ol$2(int __phase) {
        {
            int flagsTemp = 0;
            flagsTemp = VFLG$GameTile$$image$ol$2&7;
            boolean doInvalidate = (flagsTemp&__phase)==flagsTemp;
            if (doInvalidate)
            {
                if ((__phase & 8) == 8 && (flags$torvonix$GameTile$img & 5) == 4)
                {
                    return;
                }
                VFLG$GameTile$$image$ol$2 = (short)((VFLG$GameTile$$image$ol$2&~7)|(__phase>>4));
                __phase = __phase&~34;
                this.notifyDependents$(VOFF$GameTile$$image$ol$2, __phase);
            }
        }
    }
    
    //Very simple class for converting a model GameTile into a node for rendering within javafx
    @ScriptPrivate
    static final class TileImageView$2 extends javafx.scene.image.ImageView implements com.sun.javafx.runtime.FXObject {
        /**
         * Dependency ids for the three bindings, placed after ImageView's own; -1 until DCNT$
         * runs.
         */
        private static int depCount = -1;
        public static int DCNT$() {
            if (depCount == -1) {
                // If ImageView.DCNT$() returned 5, depCount is 8 and depX, depY, depImage are 5,
                // 6, 7, which update$ sees as -3, -2 and -1.
                int count = depCount = javafx.scene.image.ImageView.DCNT$() + 3;
                depImage = count-1;
                depY = count-2;
                depX = count-3;
            }
            return depCount;
        }
        
        @Override
        public boolean update$(com.sun.javafx.runtime.FXObject x$receiver, int varNum, int phase, int startLength, int endLength, int flags) {
            switch (varNum - depCount) {
                case -3: {
                    // Only notices from the owning tile count; any other sender yields false.
                    if (x$receiver == $this$)
                    {
                        invalidate$x(flags);
                        return true;
                    }
                    return false;
                }
                case -2: {
                    if (x$receiver == $this$)
                    {
                        invalidate$y(flags);
                        return true;
                    }
                    return false;
                }
                case -1: {
                    if (x$receiver == $this$)
                    {
                        invalidate$image(flags);
                        return true;
                    }
                    return false;
                }
                default: {
                    return super.update$(x$receiver, varNum, phase, startLength, endLength, flags);
                }
                
            }
        }
        
        public static int depImage;
        public static int depY;
        public static int depX;
        
        /**
         * The tile whose derived values this view reads.
         */
        final torvonix.GameTile $this$;
        /**
         * One-step construction for callers that do not drive initialisation themselves.
         */
        TileImageView$2(torvonix.GameTile $this$) {
            this(false, $this$);
            initialize$(false);
        }
        
        /**
         * Two-step constructor: sets the owner and indices but leaves initVars$, defaults and
         * complete$ to the caller.
         */
        TileImageView$2(final boolean $dummy, torvonix.GameTile $this$) {
            super($dummy);
            this.$this$ = $this$;
            DCNT$();
            {
                // Keeps bit 64 and sets 769 = 512|256|1; bit 256 is what lets the getters
                // recompute, once bit 8 or 16 and state bit 4 have also been set.
                this.VFLG$x = (short)(this.VFLG$x & 64 | 769);
                this.VFLG$y = (short)(this.VFLG$y & 64 | 769);
                this.VFLG$image = (short)(this.VFLG$image & 64 | 769);
            }
        }
        
        /**
         * Reads the tile's derived x when stale, caching it here and firing onReplace$x only when
         * it differs or on the first fill.
         */
        public float get$x() {
            if ((this.VFLG$x & 24) == 0) {
                this.VFLG$x |= 1024;
            }
            else  {
                if ((this.VFLG$x & 260) == 260)
                {
                    int flagsTemp = this.VFLG$x;
                    this.VFLG$x = (short)(this.VFLG$x & ~24);
                    float $newval$;
                    // A RuntimeException from the tile's getter is reported to
                    // ErrorHandler.bindException and x falls back to 0.
                    try {
                        $newval$ = $this$.get$GameTile$$x$ol$0();
                    }
                    catch (RuntimeException __cause$) {
                        ErrorHandler.bindException(__cause$);
                        $newval$ = 0.0F;
                    }
                    this.VFLG$x |= 512;
                    // Mid-invalidation read: return the fresh value uncached and restore the saved
                    // flags.
                    if ((this.VFLG$x & 5) == 4)
                    {
                        this.VFLG$x = (short)flagsTemp;
                        return $newval$;
                    }
                    float oldValue$23 = $x;
                    this.VFLG$x = (short)(this.VFLG$x & ~7 | 25);
                    // flagsTemp still has bit 16 clear on the first fill, so onReplace$x runs then
                    // even if the value is unchanged.
                    if (oldValue$23!=$newval$||(flagsTemp&16)==0)
                    {
                        $x = $newval$;
                        onReplace$x(oldValue$23,$newval$);
                    }
                }
            }
            return $x;
        }
        
        /**
         * Direct write of x with the same two-pass invalidation as set$name; bit 512 is set before
         * the write.
         */
        public float set$x(final float $value) {
            // Unlike set$name, restrictSet$ is called without first testing bit 512.
            this.restrictSet$(this.VFLG$x);
            this.VFLG$x |= 512;
            float oldValue$24 = this.$x;
            int flagsTemp$25 = this.VFLG$x;
            this.VFLG$x |= 24;
            if (oldValue$24!=$value||(flagsTemp$25&16)==0)
            {
                invalidate$x(97);
                this.$x = $value;
                invalidate$x(94);
                onReplace$x(oldValue$24,$value);
            }
            this.VFLG$x = (short)((this.VFLG$x&~7)|1);
            return this.$x;
        }
        
        /**
         * Same pull as get$x, from the tile's derived y, with 0 on failure.
         */
        public float get$y() {
            if ((this.VFLG$y & 24) == 0) {
                this.VFLG$y |= 1024;
            }
            else  {
                if ((this.VFLG$y & 260) == 260)
                {
                    int flagsTemp = this.VFLG$y;
                    this.VFLG$y = (short)(this.VFLG$y & ~24);
                    float $newval$;
                    try {
                        $newval$ = $this$.get$GameTile$$y$ol$1();
                    }
                    catch (RuntimeException __cause$) {
                        ErrorHandler.bindException(__cause$);
                        $newval$ = 0.0F;
                    }
                    this.VFLG$y |= 512;
                    if ((this.VFLG$y & 5) == 4)
                    {
                        this.VFLG$y = (short)flagsTemp;
                        return $newval$;
                    }
                    float oldValue$23 = $y;
                    this.VFLG$y = (short)(this.VFLG$y & ~7 | 25);
                    if (oldValue$23!=$newval$||(flagsTemp&16)==0)
                    {
                        $y = $newval$;
                        onReplace$y(oldValue$23,$newval$);
                    }
                }
            }
            return $y;
        }
        
        /**
         * Direct write of y, with the same steps as set$x.
         */
        public float set$y(final float $value) {
            this.restrictSet$(this.VFLG$y);
            this.VFLG$y |= 512;
            float oldValue$24 = this.$y;
            int flagsTemp$25 = this.VFLG$y;
            this.VFLG$y |= 24;
            if (oldValue$24!=$value||(flagsTemp$25&16)==0)
            {
                invalidate$y(97);
                this.$y = $value;
                invalidate$y(94);
                onReplace$y(oldValue$24,$value);
            }
            this.VFLG$y = (short)((this.VFLG$y&~7)|1);
            return this.$y;
        }
        
        /**
         * Pulls the tile's derived image; a failure in the tile's getter leaves image null.
         */
        public javafx.scene.image.Image get$image() {
            if ((this.VFLG$image & 24) == 0) {
                this.VFLG$image |= 1024;
            }
            else  {
                if ((this.VFLG$image & 260) == 260)
                {
                    int flagsTemp = this.VFLG$image;
                    this.VFLG$image = (short)(this.VFLG$image & ~24);
                    javafx.scene.image.Image $newval$;
                    try {
                        $newval$ = $this$.get$GameTile$$image$ol$2();
                    }
                    catch (RuntimeException __cause$) {
                        ErrorHandler.bindException(__cause$);
                        $newval$ = null;
                    }
                    this.VFLG$image |= 512;
                    if ((this.VFLG$image & 5) == 4)
                    {
                        this.VFLG$image = (short)flagsTemp;
                        return $newval$;
                    }
                    javafx.scene.image.Image oldValue$23 = $image;
                    this.VFLG$image = (short)(this.VFLG$image & ~7 | 25);
                    if (oldValue$23!=$newval$||(flagsTemp&16)==0)
                    {
                        $image = $newval$;
                        onReplace$image(oldValue$23,$newval$);
                    }
                }
            }
            return $image;
        }
        
        /**
         * Direct write of image with the same steps as set$x; the change test compares by
         * reference.
         */
        public javafx.scene.image.Image set$image(final javafx.scene.image.Image $value) {
            this.restrictSet$(this.VFLG$image);
            this.VFLG$image |= 512;
            javafx.scene.image.Image oldValue$24 = this.$image;
            int flagsTemp$25 = this.VFLG$image;
            this.VFLG$image |= 24;
            if (oldValue$24!=$value||(flagsTemp$25&16)==0)
            {
                invalidate$image(97);
                this.$image = $value;
                invalidate$image(94);
                onReplace$image(oldValue$24,$value);
            }
            this.VFLG$image = (short)((this.VFLG$image&~7)|1);
            return this.$image;
        }
        
        @Override
        public void applyDefaults$(final int varNum) {
            // Acts only when varTestBits$ reports the bits under mask 56 equal to 8 for this
            // variable; otherwise nothing happens.
            if (varTestBits$(varNum, 56, 8))
            {
                if (javafx.scene.image.ImageView.VOFF$image == varNum)
                {
                    invalidate$image(65);
                    invalidate$image(92);
                    // 1088 is 1024|64: if a read was attempted before defaults, or bit 64 is set,
                    // the value is pulled now instead of at the next read.
                    if ((this.VFLG$image & 1088) != 0)
                    {
                        get$image();
                    }
                    
                    return ;
                }
                if (javafx.scene.image.ImageView.VOFF$y == varNum)
                {
                    invalidate$y(65);
                    invalidate$y(92);
                    if ((this.VFLG$y & 1088) != 0)
                    {
                        get$y();
                    }
                    
                    return ;
                }
                if (javafx.scene.image.ImageView.VOFF$x == varNum)
                {
                    invalidate$x(65);
                    invalidate$x(92);
                    if ((this.VFLG$x & 1088) != 0)
                    {
                        get$x();
                    }
                    
                    return ;
                }
                super.applyDefaults$(varNum);
            }
        }
        
        @Override
        public void initVars$() {
            super.initVars$();
            com.sun.javafx.runtime.FXBase.addDependent$($this$, torvonix.GameTile.VOFF$GameTile$$x$ol$0, this, depX);
            com.sun.javafx.runtime.FXBase.addDependent$($this$, torvonix.GameTile.VOFF$GameTile$$y$ol$1, this, depY);
            com.sun.javafx.runtime.FXBase.addDependent$($this$, torvonix.GameTile.VOFF$GameTile$$image$ol$2, this, depImage);
        }
    }
    
    /**
     * Same binding view as TileImageView$2; GameTile.applyDefaults$ builds an instance of this
     * class for imgView, so changes here affect what create() returns.
     */
    @ScriptPrivate
    static final class TileImageView$3 extends javafx.scene.image.ImageView implements com.sun.javafx.runtime.FXObject {
        private static int depCount = -1;
        public static int DCNT$() {
            if (depCount == -1) {
                // Assignment order differs from TileImageView$2 but the values match: depX is
                // count-3, depY count-2, depImage count-1.
                int count = depCount = javafx.scene.image.ImageView.DCNT$() + 3;
                depY = count-2;
                depX = count-3;
                depImage = count-1;
            }
            return depCount;
        }
        
        @Override
        public boolean update$(com.sun.javafx.runtime.FXObject x$receiver, int varNum, int phase, int startLength, int endLength, int flags) {
            // Same dispatch as TileImageView$2: -3, -2 and -1 invalidate x, y and image when the
            // owning tile sends them.
            switch (varNum - depCount) {
                case -3: {
                    if (x$receiver == $this$)
                    {
                        invalidate$x(flags);
                        return true;
                    }
                    return false;
                }
                case -2: {
                    if (x$receiver == $this$)
                    {
                        invalidate$y(flags);
                        return true;
                    }
                    return false;
                }
                case -1: {
                    if (x$receiver == $this$)
                    {
                        invalidate$image(flags);
                        return true;
                    }
                    return false;
                }
                default: {
                    return super.update$(x$receiver, varNum, phase, startLength, endLength, flags);
                }
                
            }
        }
        
        public static int depY;
        public static int depX;
        public static int depImage;
        
        final torvonix.GameTile $this$;
        /**
         * One-step constructor; GameTile.applyDefaults$ uses the two-step form instead so it can
         * set translateY.
         */
        TileImageView$3(torvonix.GameTile $this$) {
            this(false, $this$);
            initialize$(false);
        }
        
        TileImageView$3(final boolean $dummy, torvonix.GameTile $this$) {
            super($dummy);
            this.$this$ = $this$;
            DCNT$();
            {
                // Same 769 marking as in TileImageView$2, keeping bit 64.
                this.VFLG$x = (short)(this.VFLG$x & 64 | 769);
                this.VFLG$y = (short)(this.VFLG$y & 64 | 769);
                this.VFLG$image = (short)(this.VFLG$image & 64 | 769);
            }
        }
        
        /**
         * Pulls the tile's derived x, with 0 on failure and no caching mid-invalidation.
         */
        public float get$x() {
            if ((this.VFLG$x & 24) == 0) {
                this.VFLG$x |= 1024;
            }
            else  {
                if ((this.VFLG$x & 260) == 260)
                {
                    int flagsTemp = this.VFLG$x;
                    this.VFLG$x = (short)(this.VFLG$x & ~24);
                    float $newval$;
                    try {
                        $newval$ = $this$.get$GameTile$$x$ol$0();
                    }
                    catch (RuntimeException __cause$) {
                        ErrorHandler.bindException(__cause$);
                        $newval$ = 0.0F;
                    }
                    this.VFLG$x |= 512;
                    if ((this.VFLG$x & 5) == 4)
                    {
                        this.VFLG$x = (short)flagsTemp;
                        return $newval$;
                    }
                    float oldValue$23 = $x;
                    this.VFLG$x = (short)(this.VFLG$x & ~7 | 25);
                    if (oldValue$23!=$newval$||(flagsTemp&16)==0)
                    {
                        $x = $newval$;
                        onReplace$x(oldValue$23,$newval$);
                    }
                }
            }
            return $x;
        }
        
        public float set$x(final float $value) {
            this.restrictSet$(this.VFLG$x);
            this.VFLG$x |= 512;
            float oldValue$24 = this.$x;
            int flagsTemp$25 = this.VFLG$x;
            this.VFLG$x |= 24;
            if (oldValue$24!=$value||(flagsTemp$25&16)==0)
            {
                invalidate$x(97);
                this.$x = $value;
                invalidate$x(94);
                onReplace$x(oldValue$24,$value);
            }
            this.VFLG$x = (short)((this.VFLG$x&~7)|1);
            return this.$x;
        }
        
        /**
         * Pulls the tile's derived y the same way.
         */
        public float get$y() {
            if ((this.VFLG$y & 24) == 0) {
                this.VFLG$y |= 1024;
            }
            else  {
                if ((this.VFLG$y & 260) == 260)
                {
                    int flagsTemp = this.VFLG$y;
                    this.VFLG$y = (short)(this.VFLG$y & ~24);
                    float $newval$;
                    try {
                        $newval$ = $this$.get$GameTile$$y$ol$1();
                    }
                    catch (RuntimeException __cause$) {
                        ErrorHandler.bindException(__cause$);
                        $newval$ = 0.0F;
                    }
                    this.VFLG$y |= 512;
                    if ((this.VFLG$y & 5) == 4)
                    {
                        this.VFLG$y = (short)flagsTemp;
                        return $newval$;
                    }
                    float oldValue$23 = $y;
                    this.VFLG$y = (short)(this.VFLG$y & ~7 | 25);
                    if (oldValue$23!=$newval$||(flagsTemp&16)==0)
                    {
                        $y = $newval$;
                        onReplace$y(oldValue$23,$newval$);
                    }
                }
            }
            return $y;
        }
        
        public float set$y(final float $value) {
            this.restrictSet$(this.VFLG$y);
            this.VFLG$y |= 512;
            float oldValue$24 = this.$y;
            int flagsTemp$25 = this.VFLG$y;
            this.VFLG$y |= 24;
            if (oldValue$24!=$value||(flagsTemp$25&16)==0)
            {
                invalidate$y(97);
                this.$y = $value;
                invalidate$y(94);
                onReplace$y(oldValue$24,$value);
            }
            this.VFLG$y = (short)((this.VFLG$y&~7)|1);
            return this.$y;
        }
        
        /**
         * Pulls the tile's derived image, null on failure.
         */
        public javafx.scene.image.Image get$image() {
            if ((this.VFLG$image & 24) == 0) {
                this.VFLG$image |= 1024;
            }
            else  {
                if ((this.VFLG$image & 260) == 260)
                {
                    int flagsTemp = this.VFLG$image;
                    this.VFLG$image = (short)(this.VFLG$image & ~24);
                    javafx.scene.image.Image $newval$;
                    try {
                        $newval$ = $this$.get$GameTile$$image$ol$2();
                    }
                    catch (RuntimeException __cause$) {
                        ErrorHandler.bindException(__cause$);
                        $newval$ = null;
                    }
                    this.VFLG$image |= 512;
                    if ((this.VFLG$image & 5) == 4)
                    {
                        this.VFLG$image = (short)flagsTemp;
                        return $newval$;
                    }
                    javafx.scene.image.Image oldValue$23 = $image;
                    this.VFLG$image = (short)(this.VFLG$image & ~7 | 25);
                    if (oldValue$23!=$newval$||(flagsTemp&16)==0)
                    {
                        $image = $newval$;
                        onReplace$image(oldValue$23,$newval$);
                    }
                }
            }
            return $image;
        }
        
        public javafx.scene.image.Image set$image(final javafx.scene.image.Image $value) {
            this.restrictSet$(this.VFLG$image);
            this.VFLG$image |= 512;
            javafx.scene.image.Image oldValue$24 = this.$image;
            int flagsTemp$25 = this.VFLG$image;
            this.VFLG$image |= 24;
            if (oldValue$24!=$value||(flagsTemp$25&16)==0)
            {
                invalidate$image(97);
                this.$image = $value;
                invalidate$image(94);
                onReplace$image(oldValue$24,$value);
            }
            this.VFLG$image = (short)((this.VFLG$image&~7)|1);
            return this.$image;
        }
        
        @Override
        public void applyDefaults$(final int varNum) {
            // Runs only for variables whose bits under mask 56 are exactly 8, as the init loop in
            // GameTile.applyDefaults$ leaves them.
            if (varTestBits$(varNum, 56, 8))
            {
                if (javafx.scene.image.ImageView.VOFF$image == varNum)
                {
                    invalidate$image(65);
                    invalidate$image(92);
                    if ((this.VFLG$image & 1088) != 0)
                    {
                        get$image();
                    }
                    
                    return ;
                }
                if (javafx.scene.image.ImageView.VOFF$y == varNum)
                {
                    invalidate$y(65);
                    invalidate$y(92);
                    if ((this.VFLG$y & 1088) != 0)
                    {
                        get$y();
                    }
                    
                    return ;
                }
                if (javafx.scene.image.ImageView.VOFF$x == varNum)
                {
                    invalidate$x(65);
                    invalidate$x(92);
                    if ((this.VFLG$x & 1088) != 0)
                    {
                        get$x();
                    }
                    
                    return ;
                }
                super.applyDefaults$(varNum);
            }
        }
        
        @Override
        public void initVars$() {
            super.initVars$();
            com.sun.javafx.runtime.FXBase.addDependent$($this$, torvonix.GameTile.VOFF$GameTile$$x$ol$0, this, depX);
            com.sun.javafx.runtime.FXBase.addDependent$($this$, torvonix.GameTile.VOFF$GameTile$$y$ol$1, this, depY);
            com.sun.javafx.runtime.FXBase.addDependent$($this$, torvonix.GameTile.VOFF$GameTile$$image$ol$2, this, depImage);
        }
    }
    
    @Override
    public void applyDefaults$(final int varNum) {
        if (varTestBits$(varNum, 56, 8))
        {
            switch (varNum - varCount) {
                // -6 is name and -4 is imgView; img and the three derived values have no case here
                // and reach the default branch.
                case -6: {
                    // Marks name as set (bit 16 on, bit 8 off) and runs onReplace$name with the
                    // current value, so the image loads even when set$name is never called.
                    this.VFLG$name = (short)((this.VFLG$name&~24)|16);
                    onReplace$name($name,$name);
                    return ;
                }
                case -4: {
                    // Derived values whose bits under mask 24 are 8 alone get their defaults
                    // first, before the view that reads them is built.
                    if ((VFLG$GameTile$$x$ol$0 & 24) == 8) {
                        applyDefaults$(VOFF$GameTile$$x$ol$0);
                    }
                    if ((VFLG$GameTile$$y$ol$1 & 24) == 8) {
                        applyDefaults$(VOFF$GameTile$$y$ol$1);
                    }
                    if ((VFLG$GameTile$$image$ol$2 & 24) == 8) {
                        applyDefaults$(VOFF$GameTile$$image$ol$2);
                    }
                    // Two-step construction lets translateY be set between initVars$ and
                    // complete$.
                    TileImageView$3 temp$0 = new TileImageView$3(true, this);
                    {
                        temp$0.initVars$();
                        {
                            // Singles out translateY with bit 8 alone, as onReplace$name does for
                            // the Image url.
                            temp$0.varChangeBits$(Node.VOFF$translateY, -1, 8);
                            int __count = temp$0.count$();
                            int __offset = Node.VOFF$translateY;
                            // Every other ImageView variable, including the bound x, y and image,
                            // takes its default through TileImageView$3.applyDefaults$.
                            for (int __i = 0; __i < __count; __i ++) {
                                temp$0.varChangeBits$(__i, 0, 8);
                                if (__i == __offset) {
                                    // tree tiles are drawn shifted upwards
                                    temp$0.set$translateY(Checks.equals(get$name(), "tree_i") ? -17.0F : 0.0F);
                                } else {
                                    temp$0.applyDefaults$(__i);
                                }
                            }
                        }
                        temp$0.complete$();
                    }
                    // Stored only after complete$, so getImgView returns null until this case has
                    // run.
                    this.$torvonix$GameTile$imgView = temp$0;
                    return ;
                }
                default: {
                    super.applyDefaults$(varNum);
                    return ;
                }
                
            }
        }
    }
    
    @Override
    public void initVars$() {
        super.initVars$();
        FXBase.addDependent$(Config.$script$torvonix$Config$, Config.Config$Script.VOFF$TILE_SIZE, this, DEP$Config$_$TILE_SIZE);
    }
    
    private static int depCount = -1;
    /**
     * Dependency ids after FieldObject's; the only one added is DEP$Config$_$TILE_SIZE, which
     * update$ sees as -1.
     */
    public static int DCNT$() {
        if (depCount == -1) {
            // If FieldObject.DCNT$() returned 2, depCount is 3 and DEP$Config$_$TILE_SIZE is 2.
            int count = depCount = torvonix.FieldObject.DCNT$()+1;
            DEP$Config$_$TILE_SIZE = count-1;
        }
        return depCount;
    }
    
    public static int DEP$Config$_$TILE_SIZE;
    
    @Override
    public boolean update$(com.sun.javafx.runtime.FXObject x$receiver, int varNum, int phase, int startLength, int endLength, int flags) {
        switch (varNum - depCount) {
            case -1: {
                // A notice with this id from anything but the Config script object returns false.
                if (x$receiver == Config.$script$torvonix$Config$)
                {
                    invalidate$GameTile$$x$ol$0(flags);
                    invalidate$GameTile$$y$ol$1(flags);
                    return true;
                }
                return false;
            }
            default: {
                return super.update$(x$receiver, varNum, phase, startLength, endLength, flags);
            }
            
        }
    }
    
    @Override
    public Object get$(int varNum) {
        switch (varNum - varCount) {
            case -6: {
                return this.get$name();
            }
            case -5: {
                return this.getImg();
            }
            case -4: {
                return this.getImgView();
            }
            case -3: {
                return this.get$GameTile$$x$ol$0();
            }
            case -2: {
                return this.get$GameTile$$y$ol$1();
            }
            case -1: {
                return this.get$GameTile$$image$ol$2();
            }
            default: {
                return super.get$(varNum);
            }
            
        }
    }
    
    @Override
    public void set$(int varNum, Object value) {
        switch (varNum - varCount) {
            case -6: {
                this.set$name((java.lang.String)value);
                return ;
            }
            case -5: {
                this.setImg((javafx.scene.image.Image)value);
                return ;
            }
            case -3: {
                // The three derived values are written straight into their fields with no flag
                // change, so the view keeps its cached copy until another invalidation arrives.
                this.$GameTile$$x$ol$0 = Util.objectToFloat(value);
                return ;
            }
            case -2: {
                this.$GameTile$$y$ol$1 = Util.objectToFloat(value);
                return ;
            }
            case -1: {
                this.$GameTile$$image$ol$2 = (javafx.scene.image.Image)value;
                return ;
            }
            default: {
                super.set$(varNum, value);
            }
            
        }
    }
    
    @Override
    public void invalidate$(int varNum, int first, int count, int newLength, int phase) {
        switch (varNum - varCount) {
            case -6: {
                invalidate$name(phase);
                break;
            }
            case -5: {
                invalidateImg(phase);
                break;
            }
            case -3: {
                invalidate$GameTile$$x$ol$0(phase);
                break;
            }
            case -2: {
                invalidate$GameTile$$y$ol$1(phase);
                break;
            }
            case -1: {
                invalidate$GameTile$$image$ol$2(phase);
                break;
            }
            default: {
                super.invalidate$(varNum, first, count, newLength, phase);
                break;
            }
            
        }
    }
    
    @Override
    public int varChangeBits$(int varNum, int clear, int set) {
        switch (varNum - varCount) {
            case -6: {
                return this.VFLG$name =                       (short)((this.VFLG$name & ~clear) | set);
            }
            case -5: {
                return this.flags$torvonix$GameTile$img =     (short)((this.flags$torvonix$GameTile$img & ~clear) | set);
            }
            case -4: {
                return this.flags$torvonix$GameTile$imgView = (short)((this.flags$torvonix$GameTile$imgView & ~clear) | set);
            }
            case -3: {
                return this.VFLG$GameTile$$x$ol$0 =           (short)((this.VFLG$GameTile$$x$ol$0 & ~clear) | set);
            }
            case -2: {
                return this.VFLG$GameTile$$y$ol$1 =           (short)((this.VFLG$GameTile$$y$ol$1 & ~clear) | set);
            }
            case -1: {
                return this.VFLG$GameTile$$image$ol$2 =       (short)((this.VFLG$GameTile$$image$ol$2 & ~clear) | set);
            }
            default: {
                return super.varChangeBits$(varNum, clear, set);
            }
            
        }
    }
    
    @Public
    public boolean walkable() {
        torvonix.GameTile $this = this;
        return this.get$name() == null || !this.get$name().endsWith("i");
    }
    
    @Static
    @Def
    @ScriptPrivate
    @SourceName("__FILE__")
    public static String $__FILE__ = "";
    
    public static String get$__FILE__() {
        return $__FILE__;
    }
    
    @Static
    @Def
    @ScriptPrivate
    @SourceName("__DIR__")
    public static String $__DIR__ = "";
    
    public static String get$__DIR__() {
        return $__DIR__;
    }
    
    @Public
    public javafx.scene.Node create() {
        torvonix.GameTile $this = this;
        return this.getImgView();
    }
    
    @Override
    @Public
    public javafx.scene.shape.Rectangle getBounds() {
        torvonix.GameTile $this = this;
        final Rectangle tempRect = new Rectangle(true);
        {
            tempRect.initVars$();
            // Both sources read the same image; a missing view or image gives 0 for that side.
            final Image widthSourceImage = this.getImgView() != null ? this.getImgView().get$image() : null;
            final Image heightSourceImage = this.getImgView() != null ? this.getImgView().get$image() : null;
            {
                tempRect.varChangeBits$(Rectangle.VOFF$x, -1, 8);
                tempRect.varChangeBits$(Rectangle.VOFF$y, -1, 8);
                tempRect.varChangeBits$(Rectangle.VOFF$width, -1, 8);
                tempRect.varChangeBits$(Rectangle.VOFF$height, -1, 8);
                int __count = tempRect.count$();
                // The map turns each Rectangle variable index into a case number; the array lists
                // x, y, width and height, matching cases 1 to 4, and other indices reach the
                // default branch.
                short[] temp$0 = GETMAP$javafx$scene$shape$Rectangle();
                for (int i = 0; i < __count ; i ++) {
                    tempRect.varChangeBits$(i, 0, 8);
                    switch (temp$0[i]) {
                        case 1:
                            // The view's getters pull the tile's derived coordinates here if they
                            // are stale.
                            tempRect.set$x(this.getImgView() != null ? this.getImgView().get$x() : 0.0F);
                            break;
                        case 2:
                            tempRect.set$y(this.getImgView() != null ? this.getImgView().get$y() : 0.0F);
                            break;
                        case 3:
                            tempRect.set$width(widthSourceImage != null ? widthSourceImage.get$width() : 0.0F);
                            break;
                        case 4:
                            // translateY is added to the height, so a tree_i tile whose image is
                            // 50 high gets 50 + (-17) = 33.
                            tempRect.set$height((heightSourceImage != null ? heightSourceImage.get$height() : 0.0F)
                                    + (this.getImgView() != null ? this.getImgView().get$translateY() : 0.0F));
                            break;
                        default: {
                            tempRect.applyDefaults$(i);
                        }
                    }
                }
            }
            // complete$ runs after every variable is set, so the rectangle is finished before it
            // is returned.
            tempRect.complete$();
        }
        return tempRect;
    }
    
    @Override
    @Public
    public String toString() {
        // Returns the name as is, which can be null.
        torvonix.GameTile $this = this;
        return this.get$name();
    }
    
    /**
     * Constructor for callers that drive initVars$, defaults and complete$ themselves; it only
     * makes sure the index tables exist.
     */
    public GameTile(final boolean $dummy) {
        super($dummy);
        VCNT$();
        DCNT$();
    }
    
    /**
     * Full construction: initialize$(true) performs the initialisation the dummy form leaves to
     * its caller.
     */
    public GameTile() {
        this(false);
        initialize$(true);
    }
    
    static short[] rectangleMap;
    /**
     * Built on first use and reused through rectangleMap for every later getBounds call.
     */
    public static short[] GETMAP$javafx$scene$shape$Rectangle() {
        return rectangleMap != null ? rectangleMap : (rectangleMap = FXBase.makeInitMap$(Rectangle.VCNT$(), new int[] {      Rectangle.VOFF$x,      Rectangle.VOFF$y,      Rectangle.VOFF$width,      Rectangle.VOFF$height,  }));
    }
    
    @Static
    @Public
    public static class GameTile$Script extends com.sun.javafx.runtime.FXBase implements com.sun.javafx.runtime.FXObject {
        private static int varCount = -1;
        public static int VCNT$() {
            if (varCount == -1) {
                // Two indices after FXBase's: __FILE__ at count-2 and __DIR__ at count-1.
                int count = varCount = com.sun.javafx.runtime.FXBase.VCNT$()+2;
                VOFF$__FILE__ = count-2;
                VOFF$__DIR__ = count-1;
            }
            return varCount;
        }
        
        @Override
        public int count$() {
            return VCNT$();
        }
        
        public static int VOFF$__FILE__;
        public static int VOFF$__DIR__;
        
        /**
         * Static flag words, 513 = 512|1, shared because the variables they describe are static.
         */
        public static short VFLG$__FILE__ = 513;
        public static short VFLG$__DIR__ = 513;
        
        public GameTile$Script(final boolean $dummy) {
            super($dummy);
            VCNT$();
        }
        
        /**
         * Fills __FILE__ and __DIR__; any Throwable, checked or not, leaves through rethrow$.
         */
        @Override
        public void applyDefaults$(final int varNum) {
            try {
                if (varTestBits$(varNum, 56, 8))
                {
                    switch (varNum - varCount) {
                        case -2: {
                            // Class.forName can throw a checked exception, which the surrounding
                            // catch rethrows unchanged; a null result is replaced by an empty
                            // string.
                            String file = PseudoVariables.get__FILE__(Class.forName("torvonix.GameTile"));
                            torvonix.GameTile.$__FILE__ = file != null ? file : "";
                            return ;
                        }
                        case -1: {
                            // Derived from get$__FILE__(), so __FILE__ must already be filled for
                            // __DIR__ to be meaningful.
                            String dir = PseudoVariables.get__DIR__(torvonix.GameTile.get$__FILE__());
                            torvonix.GameTile.$__DIR__ = dir != null ? dir : "";
                            return ;
                        }
                        default: {
                            super.applyDefaults$(varNum);
                            return ;
                        }
                        
                    }
                }
            } catch (Throwable undeclared) {
                // rethrow$ itself throws, so nothing is returned; the throw keyword only satisfies
                // Java's flow rules in a method without a checked throws clause.
                throw rethrow$(undeclared);
            }
        }
        
        @Override
        public Object get$(int varNum) {
            switch (varNum - varCount) {
                case -2: {
                    return torvonix.GameTile.get$__FILE__();
                }
                case -1: {
                    return torvonix.GameTile.get$__DIR__();
                }
                default: {
                    return super.get$(varNum);
                }
                
            }
        }
        
        @Override
        public int varChangeBits$(int varNum, int clear, int set) {
            // Flag updates for the two script variables change the static words shared across the
            // class.
            switch (varNum - varCount) {
                case -2: {
                    return GameTile$Script.VFLG$__FILE__ = (short)((GameTile$Script.VFLG$__FILE__ & ~clear) | set);
                }
                case -1: {
                    return GameTile$Script.VFLG$__DIR__ = (short)((GameTile$Script.VFLG$__DIR__ & ~clear) | set);
                }
                default: {
                    return super.varChangeBits$(varNum, clear, set);
                }
                
            }
        }
        
        // Rethrows a checked exception without declaring it
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            // The cast to T is unchecked and erased, so the original throwable leaves unchanged
            // whatever its type.
            throw (T) thrown;
        }
    }
    
    /**
     * Created when the class loads, so __FILE__ and __DIR__ are set before any tile runs
     * onReplace$name.
     */
    public static GameTile$Script $script$torvonix$GameTile$ = new GameTile$Script(false);
    
    static {
        // Java runs static initialisers in textual order, so if this block came before the
        // $__FILE__ and $__DIR__ declarations their initialisers would overwrite the values it
        // fills.
        $script$torvonix$GameTile$.initialize$(false);
        $script$torvonix$GameTile$.applyDefaults$();
    }
}
