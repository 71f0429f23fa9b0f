/*
 * Holds the progress of a stepwise Merkle tree hash computation that builds one subtree leaf by
 * leaf up to a fixed height. Each addLeaf call derives a one-time key pair for the current leaf
 * index, reduces its public key to a node with an L-tree, then merges that node upward against
 * same-height nodes on a caller-owned stack. The state keeps the top node built so far, the leaf
 * index and a finished flag. addLeaf requires the state to be initialized and not finished, and
 * each call advances the index by one until the top node reaches maxHeight.
 */
package o;

import java.io.Serializable;
import java.util.Stack;

class TreeHashState implements Serializable, Cloneable {
    /**
     * Height of the last node produced by addLeaf while still unfinished.
     */
    int currentHeight;
    /**
     * Highest node built so far; once its height equals maxHeight, the computation is finished.
     */
    TreeNode currentNode;
    boolean finished;
    boolean initialized;
    /**
     * Leaf index used for the OTS, L-tree and hash addresses; it advances by one per unfinished
     * addLeaf call.
     */
    int index;
    /**
     * Target subtree height; stack merging stops at this height and reaching it finishes the
     * state.
     */
    final int maxHeight;

    /**
     * The stack belongs to the caller and is changed in place: same-height nodes are popped and
     * merged, and unmatched nodes are pushed. The other addresses are copied from otsHashAddress
     * with their index fields replaced by this.index.
     */
    final void addLeaf(Stack<TreeNode> stack, PrfProvider prfProvider, byte[] publicSeed, byte[] secretSeed, OtsHashAddress otsHashAddress) {
        if (otsHashAddress == null) {
            throw new NullPointerException("otsHashAddress == null");
        }
        // A finished state or one that is not yet initialized cannot take more leaves.
        if (this.finished || !this.initialized) {
            throw new IllegalStateException("finished or not initialized");
        }
        // Copies layer, tree, chain, hash and key-and-mask from the given address, changing only
        // the OTS index, so each leaf gets its own one-time key.
        OtsHashAddress.Builder otsBuilder = (OtsHashAddress.Builder) ((OtsHashAddress.Builder) new OtsHashAddress.Builder().layer(otsHashAddress.layer)).tree(otsHashAddress.tree);
        otsBuilder.otsAddress = this.index;
        otsBuilder.chainAddress = otsHashAddress.chainAddress;
        otsBuilder.hashAddress = otsHashAddress.hashAddress;
        OtsHashAddress otsAddress = new OtsHashAddress((OtsHashAddress.Builder) otsBuilder.keyAndMask(otsHashAddress.keyAndMask), (byte) 0);
        // The L-tree and hash addresses share the leaf's layer and tree and use the same index;
        // the hash address starts at treeHeight 0 from the builder.
        LTreeAddress.Builder lTreeBuilder = (LTreeAddress.Builder) ((LTreeAddress.Builder) new LTreeAddress.Builder().layer(otsAddress.layer)).tree(otsAddress.tree);
        lTreeBuilder.ltreeAddress = this.index;
        LTreeAddress lTreeAddress = new LTreeAddress(lTreeBuilder, (byte) 0);
        HashAddress.Builder hashBuilder = (HashAddress.Builder) ((HashAddress.Builder) new HashAddress.Builder().layer(otsAddress.layer)).tree(otsAddress.tree);
        hashBuilder.treeIndex = this.index;
        HashAddress hashAddress = new HashAddress(hashBuilder, (byte) 0);
        // Keys for this leaf are imported before publicKey is requested for the same OTS address.
        prfProvider.importKeys(prfProvider.secretKey(secretSeed, otsAddress), publicSeed);
        // The leaf's one-time public key is reduced to a single node; this node is then merged up
        // the tree.
        TreeNode lTree = TreeUtils.lTree(prfProvider, prfProvider.publicKey(otsAddress), lTreeAddress);
        // Keeps merging while the stack top matches the new node's height and is below maxHeight;
        // for example, stack heights [0] plus a new leaf of height 0 give one merge and an empty
        // stack.
        while (!stack.isEmpty() && stack.peek().height == lTree.height && stack.peek().height != this.maxHeight) {
            HashAddress.Builder parentBuilder = (HashAddress.Builder) ((HashAddress.Builder) new HashAddress.Builder().layer(hashAddress.layer)).tree(hashAddress.tree);
            parentBuilder.treeHeight = hashAddress.treeHeight;
            // The parent index is the child index minus one, halved by integer division: index 5
            // gives 2, and index 0 gives -1 / 2 = 0 because Java truncates toward zero.
            parentBuilder.treeIndex = (hashAddress.treeIndex - 1) / 2;
            HashAddress parentAddress = new HashAddress((HashAddress.Builder) parentBuilder.keyAndMask(hashAddress.keyAndMask), (byte) 0);
            TreeNode combined = TreeUtils.combine(prfProvider, stack.pop(), lTree, parentAddress);
            // The merged node's height is one more than the height reported by combine.
            int height = combined.height + 1;
            byte[] value = combined.value;
            if (value == null) {
                throw new NullPointerException("in == null");
            }
            // The merged value is copied into a new array before it is wrapped, so the new node
            // does not share that array; a null value throws NullPointerException.
            byte[] valueCopy = new byte[value.length];
            System.arraycopy(value, 0, valueCopy, 0, value.length);
            lTree = new TreeNode(height, valueCopy);
            HashAddress.Builder nextBuilder = (HashAddress.Builder) ((HashAddress.Builder) new HashAddress.Builder().layer(parentAddress.layer)).tree(parentAddress.tree);
            // The next merge uses the address one level up, keeping the parent's index.
            nextBuilder.treeHeight = parentAddress.treeHeight + 1;
            nextBuilder.treeIndex = parentAddress.treeIndex;
            hashAddress = new HashAddress((HashAddress.Builder) nextBuilder.keyAndMask(parentAddress.keyAndMask), (byte) 0);
        }
        // The first node produced becomes the current top without any merge.
        if (this.currentNode == null) {
            this.currentNode = lTree;
        } else {
            // When the current top and the new node have equal height, they merge into a new top
            // whose height is currentNode.height + 1; otherwise the new node waits on the stack.
            if (this.currentNode.height == lTree.height) {
                HashAddress.Builder parentBuilder = (HashAddress.Builder) ((HashAddress.Builder) new HashAddress.Builder().layer(hashAddress.layer)).tree(hashAddress.tree);
                parentBuilder.treeHeight = hashAddress.treeHeight;
                parentBuilder.treeIndex = (hashAddress.treeIndex - 1) / 2;
                HashAddress parentAddress = new HashAddress((HashAddress.Builder) parentBuilder.keyAndMask(hashAddress.keyAndMask), (byte) 0);
                TreeNode combined = TreeUtils.combine(prfProvider, this.currentNode, lTree, parentAddress);
                int height = this.currentNode.height + 1;
                byte[] value = combined.value;
                if (value == null) {
                    throw new NullPointerException("in == null");
                }
                byte[] valueCopy = new byte[value.length];
                System.arraycopy(value, 0, valueCopy, 0, value.length);
                lTree = new TreeNode(height, valueCopy);
                this.currentNode = lTree;
                HashAddress.Builder nextBuilder = (HashAddress.Builder) ((HashAddress.Builder) new HashAddress.Builder().layer(parentAddress.layer)).tree(parentAddress.tree);
                nextBuilder.treeHeight = parentAddress.treeHeight + 1;
                nextBuilder.treeIndex = parentAddress.treeIndex;
                hashAddress = new HashAddress((HashAddress.Builder) nextBuilder.keyAndMask(parentAddress.keyAndMask), (byte) 0);
            } else {
                stack.push(lTree);
            }
        }
        // Reaching maxHeight marks the state finished and leaves the index unchanged; otherwise
        // the height is recorded and the next call works on the following leaf.
        if (this.currentNode.height == this.maxHeight) {
            this.finished = true;
        } else {
            this.currentHeight = lTree.height;
            this.index++;
        }
    }

    @Override
    protected Object clone() {
        // Cloning goes through copy rather than Object.clone, so it never throws
        // CloneNotSupportedException.
        return copy();
    }

    /**
     * A new state starts uninitialized and unfinished, with a null top node and index 0.
     */
    TreeHashState(int maxHeight) {
        this.maxHeight = maxHeight;
        this.initialized = false;
        this.finished = false;
    }

    protected final TreeHashState copy() {
        TreeHashState treeHashState = new TreeHashState(this.maxHeight);
        // The copy refers to the same TreeNode object as the source; the caller-owned stack is not
        // part of the state and is not copied.
        treeHashState.currentNode = this.currentNode;
        treeHashState.currentHeight = this.currentHeight;
        treeHashState.index = this.index;
        treeHashState.initialized = this.initialized;
        treeHashState.finished = this.finished;
        return treeHashState;
    }
}
