/*
 * Tree node keyed by an int type code inherited from FourCc, with a timestamp and separate lists
 * of leaf children and nested container children. The finders scan one list linearly, and toString
 * renders the node and both lists, nested containers included.
 */
package app.ads;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import util.text.TextUtils2;

public final class TreeNode extends FourCc {
    public final long timestamp;
    public final List<LeafNode> leaves = new ArrayList<>();
    public final List<TreeNode> containers = new ArrayList<>();

    public TreeNode(int type, long timestamp) {
        super(type);
        this.timestamp = timestamp;
    }

    /**
     * Returns the first container whose value equals id, or null; later duplicates are not
     * reachable through this method.
     */
    public final TreeNode findContainerById(int id) {
        int length = this.containers.size();
        for (int i = 0; i < length; i++) {
            TreeNode resultantContainerAtom = this.containers.get(i);
            if (resultantContainerAtom.value == id) {
                return resultantContainerAtom;
            }
        }
        return null;
    }

    public final LeafNode findLeafById(int id) {
        int size = this.leaves.size();
        for (int i = 0; i < size; i++) {
            LeafNode atom = this.leaves.get(i);
            if (atom.value == id) {
                return atom;
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        String valueOf = FourCc.toFourCc(this.value);
        String valueOf2 = Arrays.toString(this.leaves.toArray());
        String valueOf3 = Arrays.toString(this.containers.toArray());
        // The capacity adds the code's length, 22 for the labels " leaves: " (9) and " containers:
        // " (13), and the lengths of both list strings.
        StringBuilder stringBuilder = new StringBuilder((((valueOf.length() + 22) + String.valueOf(valueOf2).length()) + String.valueOf(valueOf3).length()));
        TextUtils2.appendFourTo(stringBuilder, valueOf, " leaves: ", valueOf2, " containers: ");
        stringBuilder.append(valueOf3);
        return stringBuilder.toString();
    }
}
