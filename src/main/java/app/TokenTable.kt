/*
 * Reads thirty-five long values from BaseTokens once, when the object is first initialized, and
 * caches them in private fields. Each getter then returns its cached field, so later calls do not
 * go back to BaseTokens.
 */
package app

// Holds long values picked from BaseTokens; some entries share the same source value.
object TokenTable {

    /**
     * All fields are assigned in declaration order during the object's one-time JVM class
     * initialization. If any BaseTokens call throws, the first access to TokenTable fails with
     * ExceptionInInitializerError and later accesses fail with NoClassDefFoundError.
     */
    private val token1 = BaseTokens.baseToken1()
    private val token2 = BaseTokens.baseToken2()
    private val token3 = BaseTokens.baseToken3()
    private val token4 = BaseTokens.baseToken4()
    private val token5 = BaseTokens.baseToken5()
    private val token6 = BaseTokens.baseToken6()
    private val token7 = BaseTokens.baseToken7()
    private val token8 = BaseTokens.baseToken8()
    private val token9 = BaseTokens.baseToken9()
    private val token10 = BaseTokens.baseToken10()
    private val token11 = BaseTokens.baseToken11()
    private val token12 = BaseTokens.baseToken12()
    private val token13 = BaseTokens.baseToken13()
    /**
     * This calls baseToken7 again, the same source as token7. From here on the source index runs
     * one behind the token number, so token15 reads baseToken14.
     */
    private val token14 = BaseTokens.baseToken7()
    private val token15 = BaseTokens.baseToken14()
    private val token16 = BaseTokens.baseToken15()
    private val token17 = BaseTokens.baseToken16()
    private val token18 = BaseTokens.baseToken17()
    private val token19 = BaseTokens.baseToken18()
    private val token20 = BaseTokens.baseToken19()
    private val token21 = BaseTokens.baseToken20()
    private val token22 = BaseTokens.baseToken21()
    private val token23 = BaseTokens.baseToken22()
    private val token24 = BaseTokens.baseToken23()
    /**
     * token25 and token26 both call baseToken1 again, the same source as token1. From token27
     * onward the source index therefore runs three behind, so token27 reads baseToken24.
     */
    private val token25 = BaseTokens.baseToken1()
    private val token26 = BaseTokens.baseToken1()
    private val token27 = BaseTokens.baseToken24()
    private val token28 = BaseTokens.baseToken25()
    private val token29 = BaseTokens.baseToken26()
    private val token30 = BaseTokens.baseToken27()
    private val token31 = BaseTokens.baseToken28()
    private val token32 = BaseTokens.baseToken29()
    private val token33 = BaseTokens.baseToken30()
    private val token34 = BaseTokens.baseToken31()
    private val token35 = BaseTokens.baseToken32()

    /**
     * JvmStatic compiles each getter as a static method, so Java callers can write
     * TokenTable.token1() without going through INSTANCE.
     */
    @JvmStatic fun token1(): Long = token1
    @JvmStatic fun token2(): Long = token2
    @JvmStatic fun token3(): Long = token3
    @JvmStatic fun token4(): Long = token4
    @JvmStatic fun token5(): Long = token5
    @JvmStatic fun token6(): Long = token6
    @JvmStatic fun token7(): Long = token7
    @JvmStatic fun token8(): Long = token8
    @JvmStatic fun token9(): Long = token9
    @JvmStatic fun token10(): Long = token10
    @JvmStatic fun token11(): Long = token11
    @JvmStatic fun token12(): Long = token12
    @JvmStatic fun token13(): Long = token13
    @JvmStatic fun token14(): Long = token14
    @JvmStatic fun token15(): Long = token15
    @JvmStatic fun token16(): Long = token16
    @JvmStatic fun token17(): Long = token17
    @JvmStatic fun token18(): Long = token18
    @JvmStatic fun token19(): Long = token19
    @JvmStatic fun token20(): Long = token20
    @JvmStatic fun token21(): Long = token21
    @JvmStatic fun token22(): Long = token22
    @JvmStatic fun token23(): Long = token23
    @JvmStatic fun token24(): Long = token24
    @JvmStatic fun token25(): Long = token25
    @JvmStatic fun token26(): Long = token26
    @JvmStatic fun token27(): Long = token27
    @JvmStatic fun token28(): Long = token28
    @JvmStatic fun token29(): Long = token29
    @JvmStatic fun token30(): Long = token30
    @JvmStatic fun token31(): Long = token31
    @JvmStatic fun token32(): Long = token32
    @JvmStatic fun token33(): Long = token33
    @JvmStatic fun token34(): Long = token34
    /**
     * The last getter returns the value cached from baseToken32.
     */
    @JvmStatic fun token35(): Long = token35
}
