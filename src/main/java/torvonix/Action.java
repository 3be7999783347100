/*
 * Enumerates animation actions. Each one pairs a name, a frame count, a singleton flag and a
 * per-tick sequence of frame indices. In every constant the frame count equals the sequence
 * length, for example 21 for DYING.
 */
package torvonix;

public enum Action {

    STANDING("stand", 1, false, new int[] {0}),
    WALKING("walk", 8, false, new int[] {0, 1, 2, 1, 0, 3, 4, 3}),
    STRIKING("strike", 6, true, new int[] {0, 0, 0, 0, 0, 0}),
    DYING("die", 21, true, new int[] {0, 0, 0, 1, 1, 1, 2, 2, 2, 3, 3, 3, 4, 4, 4, 4, 4, 4, 4, 4, 4}),
    BLOB_WALKING("walk", 8, false, new int[] {0, 0, 1, 1, 2, 2, 1, 1});

    private String name;
    private int nFrames;
    private boolean singleton;
    private int[] sequence;

    private Action(String name, int nFrames, boolean singleton, int[] sequence) {
        this.name = name;
        this.nFrames = nFrames;
        this.singleton = singleton;
        this.sequence = sequence;
    }

    public int getNFrames() {
        return nFrames;
    }

    public int[] getSequence() {
        return sequence;
    }

    public boolean isSingleton() {
        return singleton;
    }

    /**
     * Maps a tick to a frame index and returns 0 once timeLine passes the end: WALKING at tick 5
     * gives 3, and at tick 8 gives 0.
     */
    public int getSequencePart(int timeLine) {
        if (timeLine < sequence.length) {
            return sequence[timeLine];
        }
        return 0;
    }

    @Override
    public String toString() {
        // WALKING and BLOB_WALKING both print as "walk".
        return name;
    }
}
