/*
 * Sizes and draws a painter. Measuring reshapes the incoming constraints from the painter's
 * intrinsic size h() and from contentScale. Drawing fits that size into the draw area, places it
 * by alignment and draws it. scaledConstraints is the shared core: c passes its result to the
 * child through cl5Var.A, and the four intrinsic callbacks V, f, o0 and z0 call it with one extent
 * fixed and keep the larger of its result and the child's own value. t repeats the fitting against
 * drawContext.d(), shifts the canvas by the aligned offset, draws the painter and undoes the
 * shift.
 */
package unnamed;

public final class PainterModifier extends cq5 implements z25, qj3 {
    public boolean sizeToIntrinsics;
    public ce alignment;
    public qk2 contentScale;
    public float alpha;
    public ve0 colorFilter;
    public dd6 painter;

    // Sizes are packed as float bits: width in the high 32 bits, height in the low 32 bits.
    // 9205357640488583168L has both halves NaN and marks an unspecified size.

    public static boolean isHeightFinite(long size) {
        // True only for a finite height. After the s08.a test against the unspecified marker, the
        // low half's sign bit is masked off and the result is compared with 2139095040
        // (0x7f800000, the IEEE float infinity pattern), so infinities and NaN both fail.
        return !s08.a(size, 9205357640488583168L)
                && (Float.floatToRawIntBits(Float.intBitsToFloat((int) (size & 0xffffffffL))) & 0x7fffffff) < 2139095040;
    }

    public static boolean isWidthFinite(long size) {
        // Same test on the high half. The (int) cast keeps only the top 32 bits, so the
        // sign-extending shift makes no difference.
        return !s08.a(size, 9205357640488583168L)
                && (Float.floatToRawIntBits(Float.intBitsToFloat((int) (size >> 32))) & 0x7fffffff) < 2139095040;
    }

    @Override
    public final boolean D0() {
        return false;
    }

    public final boolean useIntrinsicSize() {
        // Only the exact marker value turns intrinsic sizing off. A painter size with just one NaN
        // or infinite half still counts, and that half is filled from the constraints in
        // scaledConstraints.
        return this.sizeToIntrinsics && this.painter.h() != 9205357640488583168L;
    }

    public final long scaledConstraints(long constraints) {
        // If intrinsic sizing is off and qj2.e and qj2.d both hold, or if qj2.g and qj2.f both
        // hold whatever the painter, the constraints are rebuilt from qj2.i and qj2.h alone and
        // the painter is not read.
        boolean bounded = qj2.e(constraints) && qj2.d(constraints);
        boolean fixed = qj2.g(constraints) && qj2.f(constraints);
        if ((!useIntrinsicSize() && bounded) || fixed) {
            return qj2.b(constraints, qj2.i(constraints), 0, qj2.h(constraints), 0, 10);
        }
        long intrinsicSize = this.painter.h();
        // A non-finite intrinsic half falls back to qj2.k or qj2.j of the constraints. Finite
        // halves are rounded, so an intrinsic width of 99.6 becomes 100, and both then pass
        // through tj2.g and tj2.f.
        int width = isWidthFinite(intrinsicSize) ? Math.round(Float.intBitsToFloat((int) (intrinsicSize >> 32)))
                : qj2.k(constraints);
        int height = isHeightFinite(intrinsicSize)
                ? Math.round(Float.intBitsToFloat((int) (intrinsicSize & 0xffffffffL))) : qj2.j(constraints);
        int constrainedWidth = tj2.g(width, constraints);
        int constrainedHeight = tj2.f(height, constraints);
        long widthBits = Float.floatToRawIntBits(constrainedWidth);
        long size = Float.floatToRawIntBits(constrainedHeight) & 0xffffffffL | widthBits << 32;
        // With intrinsic sizing on, the source size takes the painter's finite halves and fills
        // non-finite ones from the constrained size. contentScale.i derives a factor from the
        // source and constrained sizes, and f9a.d applies it to the source.
        if (useIntrinsicSize()) {
            float srcWidth = !isWidthFinite(this.painter.h()) ? Float.intBitsToFloat((int) (size >> 32))
                    : Float.intBitsToFloat((int) (this.painter.h() >> 32));
            float srcHeight = !isHeightFinite(this.painter.h()) ? Float.intBitsToFloat((int) (size & 0xffffffffL))
                    : Float.intBitsToFloat((int) (this.painter.h() & 0xffffffffL));
            long srcSize = (long) Float.floatToRawIntBits(srcWidth) << 32
                    | Float.floatToRawIntBits(srcHeight) & 0xffffffffL;
            if (Float.intBitsToFloat((int) (size >> 32)) == 0.0f
                    || Float.intBitsToFloat((int) (size & 0xffffffffL)) == 0.0f) {
                // A zero target width or height skips contentScale. 0L is 0.0f in both halves, so
                // the result rounds to 0 before reaching tj2.
                size = 0L;
            } else {
                size = f9a.d(srcSize, this.contentScale.i(srcSize, size));
            }
        }
        // The final size is rounded per half and passed back through tj2.g and tj2.f before qj2.b
        // rebuilds the constraints.
        return qj2.b(constraints, tj2.g(Math.round(Float.intBitsToFloat((int) (size >> 32))), constraints), 0,
                tj2.f(Math.round(Float.intBitsToFloat((int) (size & 0xffffffffL))), constraints), 0, 10);
    }

    @Override
    public final int V(jf5 jf5Var, cl5 cl5Var, int i) {
        // The extent i is wrapped by tj2.b into constraints and scaled. The result's qj2.k value,
        // the same getter the width fallback uses, is compared with cl5Var.x(i), and the larger is
        // kept, so the painter can raise but never lower the child's value.
        if (useIntrinsicSize()) {
            long jScaledConstraints = scaledConstraints(tj2.b(0, 0, 0, i, 7));
            int measured = cl5Var.x(i);
            return Math.max(qj2.k(jScaledConstraints), measured);
        }
        return cl5Var.x(i);
    }

    @Override
    public final hl5 c(il5 il5Var, cl5 cl5Var, long j) {
        // The child is measured once with the scaled constraints. The resulting jl6's c and f
        // fields are passed to il5Var.S, and sg receives the jl6 itself.
        final jl6 jl6VarA = cl5Var.A(scaledConstraints(j));
        return il5Var.S(jl6VarA.c, jl6VarA.f, wp3.c, new sg(jl6VarA, 7));
    }

    @Override
    public final int f(jf5 jf5Var, cl5 cl5Var, int i) {
        // Same as V, but the comparison is against cl5Var.h0(i).
        if (useIntrinsicSize()) {
            long jScaledConstraints = scaledConstraints(tj2.b(0, 0, 0, i, 7));
            int measured = cl5Var.h0(i);
            return Math.max(qj2.k(jScaledConstraints), measured);
        }
        return cl5Var.h0(i);
    }

    @Override
    public final int o0(jf5 jf5Var, cl5 cl5Var, int i) {
        if (useIntrinsicSize()) {
            // Here i goes into a different slot of tj2.b. The result's qj2.j value, the height
            // fallback getter, is compared with cl5Var.V(i), taking the larger.
            long jScaledConstraints = scaledConstraints(tj2.b(0, i, 0, 0, 13));
            int measured = cl5Var.V(i);
            return Math.max(qj2.j(jScaledConstraints), measured);
        }
        return cl5Var.V(i);
    }

    @Override
    public final void t(j35 drawScope) {
        ns1 drawContext = drawScope.c;
        long intrinsicSize = this.painter.h();
        // Non-finite intrinsic halves take the draw area's size from drawContext.d(), so a painter
        // with no intrinsic size is fitted as if it already filled the area.
        float srcWidth = isWidthFinite(intrinsicSize) ? Float.intBitsToFloat((int) (intrinsicSize >> 32))
                : Float.intBitsToFloat((int) (drawContext.d() >> 32));
        float srcHeight = isHeightFinite(intrinsicSize) ? Float.intBitsToFloat((int) (intrinsicSize & 0xffffffffL))
                : Float.intBitsToFloat((int) (drawContext.d() & 0xffffffffL));
        long srcSize = (long) Float.floatToRawIntBits(srcWidth) << 32 | Float.floatToRawIntBits(srcHeight) & 0xffffffffL;
        long dstSize;
        // An empty draw area gives dstSize 0 without calling contentScale.i.
        if (Float.intBitsToFloat((int) (drawContext.d() >> 32)) == 0.0f
                || Float.intBitsToFloat((int) (drawContext.d() & 0xffffffffL)) == 0.0f) {
            dstSize = 0L;
        } else {
            dstSize = f9a.d(srcSize, this.contentScale.i(srcSize, drawContext.d()));
        }
        // alignment.a works on whole pixels: both sizes are rounded per half and repacked as int
        // pairs, and the layout direction is passed along.
        long offset = this.alignment.a((long) Math.round(Float.intBitsToFloat((int) (dstSize >> 32))) << 32
                | Math.round(Float.intBitsToFloat((int) (dstSize & 0xffffffffL))) & 0xffffffffL,
                (long) Math.round(Float.intBitsToFloat((int) (drawContext.d() >> 32))) << 32
                | Math.round(Float.intBitsToFloat((int) (drawContext.d() & 0xffffffffL))) & 0xffffffffL,
                drawScope.getLayoutDirection());
        // The offset comes back as two ints, x in the high half and y in the low half.
        float dx = (int) (offset >> 32);
        float dy = (int) (offset & 0xffffffffL);
        ((cj7) drawContext.f.f).L(dx, dy);
        // The finally block reverses the translation even if painter.g throws, so later drawing is
        // not left shifted by dx and dy.
        try {
            this.painter.g(drawScope, dstSize, this.alpha, this.colorFilter);
        } finally {
            ((cj7) drawContext.f.f).L(-dx, -dy);
        }
        // drawScope.b() runs with the canvas back at its original origin.
        drawScope.b();
    }

    @Override
    public final String toString() {
        return "PainterModifier(painter=" + this.painter + ", sizeToIntrinsics=" + this.sizeToIntrinsics + ", alignment=" + this.alignment + ", alpha=" + this.alpha + ", colorFilter=" + this.colorFilter + ')';
    }

    @Override
    public final int z0(jf5 jf5Var, cl5 cl5Var, int i) {
        // Same pattern as o0, compared against cl5Var.a0(i).
        if (useIntrinsicSize()) {
            long jScaledConstraints = scaledConstraints(tj2.b(0, i, 0, 0, 13));
            int measured = cl5Var.a0(i);
            return Math.max(qj2.j(jScaledConstraints), measured);
        }
        return cl5Var.a0(i);
    }
}
