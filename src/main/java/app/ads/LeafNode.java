package app.ads;

/**
 * A leaf box of an MP4 box tree (ExoPlayer's Atom.LeafAtom), found by its type among
 * TreeNode.leaves. The tree's callers read only its type.
 */
public final class LeafNode extends FourCc {
    public LeafNode(int type) {
        super(type);
    }
}
