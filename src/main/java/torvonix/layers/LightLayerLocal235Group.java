/*
 * Supplies a Group whose content, unless unbound, is taken from the owner object rather than
 * stored locally. DCNT$ fixes a dependency slot for the class, and initVars$ registers the group
 * with its owner under that slot. update$ passes owner notifications on the slot into content
 * invalidations. While bit 256 is set, size$content and elem$content delegate reads to the owner;
 * after that they use the local $content sequence.
 */
package torvonix.layers;

@com.sun.javafx.runtime.annotation.ScriptPrivate
final class LightLayerLocal235Group extends javafx.scene.Group implements com.sun.javafx.runtime.FXObject {
    /**
     * Applies the default value of the given variable.
     */
    public void applyDefaults$(final int varNum) {
        if (varTestBits$(varNum, 0x38, 8)) { // Range Check Sequence
            {
                if (VOFF$content == varNum) { //  Select varnum
                    // 0x440 covers bit 1024, set by an early read in size$content or elem$content,
                    // and bit 64, which the constructor keeps.
                    if ((VFLG$content & 0x440) != 0)  { //  content already requested: realize the bound content
                        
                        size$content();
                    }
                    else  { //  mark content as defaulted
                        
                        VFLG$content = (short) ((VFLG$content & ~0x18) | 0x10);
                        
                    } //  end if/else
                    return;
                }
                else {
                    super.applyDefaults$(varNum);
                    return;
                }
            }
        }
    }
    //  end applyDefaults$
    
    public void initVars$() {
        super.initVars$();
        // DEP$$_$$content$ol$2 already holds its value here, because the constructor called DCNT$.
        com.sun.javafx.runtime.FXBase.addDependent$(this.owner, (int) 0, this, DEP$$_$$content$ol$2);
    }
    
    /**
     * Dependents baseline for this class.
     */
    private static int dependencyCount = -1;
    /**
     * Returns the dependent baseline for this class.
     */
    public static int DCNT$() {
        // Runs once per class. For a Group.DCNT$() of 12, dependencyCount is 13 and
        // DEP$$_$$content$ol$2 is 12, one slot beyond the parent's range.
        if (dependencyCount == -1) {
            {
                dependencyCount = 1 + javafx.scene.Group.DCNT$(); //  Baseline
                
                DEP$$_$$content$ol$2 = dependencyCount - 1; //  Adjust
                
            } ;
        }
        ;
        return dependencyCount;
    }
    
    //  end DCNT$
    
    /**
     * Dependents indices for this class.
     */
    public static int DEP$$_$$content$ol$2;
    
    /**
     * Forwards invalidations of the owner's content to this group's content.
     */
    public boolean update$(final com.sun.javafx.runtime.FXObject instance, 
                           int depNum, 
                           final int startPos, 
                           final int endPos, 
                           final int newLength, 
                           final int phase) {
        {
            // Only depNum equal to dependencyCount - 1 gives -1; with baseline 13 that is depNum
            // 12, and every other number is passed to the superclass.
            switch (depNum - dependencyCount) {
                case -1: 
                {
                    // The slot is handled only when the sender is this group's own owner.
                    if (instance == this.owner) {
                        
                        invalidate$content(startPos, endPos, newLength, phase);
                        
                        return true;
                    }
                    ;
                    return false;
                }
                default: 
                    return super.update$(instance, depNum, startPos, endPos, newLength, phase);
            }
        }
    }
    
    //  end update$
    public javafx.scene.Node elem$content(int  $$pos) {
        if (((this.VFLG$content & 256) == 256))  { //  content bound to the owner
            // While bound with bits 8 and 16 both clear, the request is recorded in bit 1024 and
            // null comes back with no call to the owner.
            if (((this.VFLG$content & 24) == 0)) {
                this.VFLG$content |= 1024;
                return null;
            }
            // If bit 128 is still clear, the whole-content invalidations in size$content happen
            // before the element is fetched.
            if (((this.VFLG$content & 128) == 0))this.size$content();
            return this.owner.elem$Local$235$$content$ol$2($$pos);
        }
         else {
            return (javafx.scene.Node) this.$content.get($$pos);
        }
    }
    
    
    public int size$content() {
        {
            if (((this.VFLG$content & 256) == 256)) {
                // Mirrors the guard in elem$content, giving a size of 0.
                if (((this.VFLG$content & 24) == 0)) {
                    this.VFLG$content |= 1024;
                    return 0;
                }
                final int $size = this.owner.size$Local$235$$content$ol$2();
                // Setting bit 128 stops this from repeating, and setting 16 and 8 clears the guard
                // for later calls. The final call announces $size elements inserted at position 0.
                if (((this.VFLG$content & 128) == 0)) { //  first access: announce the whole bound content
                    this.VFLG$content |= (128 | 16 | 8);
                    invalidate$content(0, -1000, -1000, 65);
                    invalidate$content(0, 0, $size, 92);
                }
                ;
                return $size;
            }
            
            return this.$content.size();
        }
    }
    
    public LightLayerLocal235Group(final Local$235 owner, boolean dummy) {
        super(dummy);
        this.owner = owner;
        DCNT$();
        // Preserves bit 64 alone and adds 256, 512 and 1, leaving content bound to the owner from
        // the start.
        this.VFLG$content = (short) ((this.VFLG$content & 64) | (256 | 512 | 1));
    }
    
    /**
     * Constructs and initializes the group for the given owner.
     */
    public LightLayerLocal235Group(final Local$235 owner) {
        this(owner, false);
        // Unlike the two-argument constructor, this one goes on to call initialize$ after owner
        // and flags are in place.
        initialize$(false);
    }
    
    final Local$235 owner;
    
}
