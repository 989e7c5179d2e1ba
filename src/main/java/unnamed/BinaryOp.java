/*
 * Holds a binary arithmetic node over two vw3 children. The constructor sets each child's parent
 * to this node. evaluate computes both children with the same state and options and combines the
 * results according to op.
 */
package unnamed;

public final class BinaryOp extends vw3 {
    public final int op;
    
    public vw3 left = null;
    
    public vw3 right = null;

    /**
     * Each child is checked by validateChild before it is attached. Both fields start null, so the
     * detach steps only act if a field was already set.
     */
    public BinaryOp(vw3 leftNode, vw3 rightNode, int op) {
        this.op = op;
        validateChild(leftNode);
        if (this.left != null) {
            this.left.parent = null;
        }
        leftNode.parent = this;
        this.left = leftNode;
        validateChild(rightNode);
        if (this.right != null) {
            this.right.parent = null;
        }
        rightNode.parent = this;
        this.right = rightNode;
    }

    @Override
    public final double evaluate(zo4 evaluationState, kj evaluationOptions) {
        vw3 rightNode = this.right;
        vw3 leftNode = this.left;
        // Codes: 0 adds, 1 divides, 2 multiplies, 3 raises left to the power of right (2 and 10
        // give 1024.0), and any other code subtracts. In every branch the left operand is
        // evaluated before the right.
        switch (this.op) {
            default:
                return leftNode.evaluate(evaluationState, evaluationOptions) - rightNode.evaluate(evaluationState, evaluationOptions);
            case 0:
                return leftNode.evaluate(evaluationState, evaluationOptions) + rightNode.evaluate(evaluationState, evaluationOptions);
            case 1:
                return leftNode.evaluate(evaluationState, evaluationOptions) / rightNode.evaluate(evaluationState, evaluationOptions);
            case 2:
                return leftNode.evaluate(evaluationState, evaluationOptions) * rightNode.evaluate(evaluationState, evaluationOptions);
            case 3:
                break;
        }
        return Math.pow(leftNode.evaluate(evaluationState, evaluationOptions), rightNode.evaluate(evaluationState, evaluationOptions));
    }
}
