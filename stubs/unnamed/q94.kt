package unnamed

/** Stand-in: Kotlin's Function11, with invoke under the name [h] (the cart line's save callback). */
interface q94 : Function11<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?> {
    fun h(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Any?, p9: Any?, p10: Any?, p11: Any?): Any?

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Any?, p9: Any?, p10: Any?, p11: Any?): Any? =
        h(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11)
}
