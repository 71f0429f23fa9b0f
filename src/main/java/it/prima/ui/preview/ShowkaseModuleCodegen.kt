/*
 * Gathers preview metadata into one aggregate value of type a4. Entries 1 to 38 are returned by
 * onActivityResized and entries 39 to 70 by extraCallback, while onActivityLayout returns an empty
 * list. extraCallbackWithResult calls the three list methods in that order and passes their
 * results to the a4 constructor in the same order. Every call builds fresh lists by calling each
 * entry's metadata() again, so no state is kept between calls.
 */
package it.prima.ui.preview

import app.PreviewEntry1
import app.PreviewEntry2
import app.PreviewEntry3
import app.PreviewEntry4
import app.PreviewEntry5
import app.PreviewEntry6
import app.PreviewEntry7
import app.PreviewEntry8
import app.PreviewEntry9
import app.PreviewEntry10
import app.PreviewEntry11
import app.PreviewEntry12
import app.PreviewEntry13
import app.PreviewEntry14
import app.PreviewEntry15
import app.PreviewEntry16
import app.PreviewEntry17
import app.PreviewEntry18
import app.PreviewEntry19
import app.PreviewEntry20
import app.PreviewEntry21
import app.PreviewEntry22
import app.PreviewEntry23
import app.PreviewEntry24
import app.PreviewEntry25
import app.PreviewEntry26
import app.PreviewEntry27
import app.PreviewEntry28
import app.PreviewEntry29
import app.PreviewEntry30
import app.PreviewEntry31
import app.PreviewEntry32
import app.PreviewEntry33
import app.PreviewEntry34
import app.PreviewEntry35
import app.PreviewEntry36
import app.PreviewEntry37
import app.PreviewEntry38
import app.PreviewEntry39
import app.PreviewEntry40
import app.PreviewEntry41
import app.PreviewEntry42
import app.PreviewEntry43
import app.PreviewEntry44
import app.PreviewEntry45
import app.PreviewEntry46
import app.PreviewEntry47
import app.PreviewEntry48
import app.PreviewEntry49
import app.PreviewEntry50
import app.PreviewEntry51
import app.PreviewEntry52
import app.PreviewEntry53
import app.PreviewEntry54
import app.PreviewEntry55
import app.PreviewEntry56
import app.PreviewEntry57
import app.PreviewEntry58
import app.PreviewEntry59
import app.PreviewEntry60
import app.PreviewEntry61
import app.PreviewEntry62
import app.PreviewEntry63
import app.PreviewEntry64
import app.PreviewEntry65
import app.PreviewEntry66
import app.PreviewEntry67
import app.PreviewEntry68
import app.PreviewEntry69
import app.PreviewEntry70
import o.a1ExternalSyntheticLambda0
import o.a3a
import o.a4
import o.a5
import o.sendLog

/**
 * Implements a3a through four overrides: three list producers and one combining method that
 * depends on them.
 */
public class ShowkaseModuleCodegen: a3a {
	/**
	 * Returns the metadata of PreviewEntry1 through PreviewEntry38, in numeric order. Each of
	 * these entries must produce an a1ExternalSyntheticLambda0. An entry whose metadata() returns
	 * a different type belongs in another list, or the code will not compile.
	 */
	override fun onActivityResized(): List<a1ExternalSyntheticLambda0> {
	    // The list position follows the entry number, so PreviewEntry1 is at index 0 and
	    // PreviewEntry38 is at index 37. The trailing comma is legal Kotlin and adds no element.
	    return listOf(
	            PreviewEntry1.metadata(),
	            PreviewEntry2.metadata(),
	            PreviewEntry3.metadata(),
	            PreviewEntry4.metadata(),
	            PreviewEntry5.metadata(),
	            PreviewEntry6.metadata(),
	            PreviewEntry7.metadata(),
	            PreviewEntry8.metadata(),
	            PreviewEntry9.metadata(),
	            PreviewEntry10.metadata(),
	            PreviewEntry11.metadata(),
	            PreviewEntry12.metadata(),
	            PreviewEntry13.metadata(),
	            PreviewEntry14.metadata(),
	            PreviewEntry15.metadata(),
	            PreviewEntry16.metadata(),
	            PreviewEntry17.metadata(),
	            PreviewEntry18.metadata(),
	            PreviewEntry19.metadata(),
	            PreviewEntry20.metadata(),
	            PreviewEntry21.metadata(),
	            PreviewEntry22.metadata(),
	            PreviewEntry23.metadata(),
	            PreviewEntry24.metadata(),
	            PreviewEntry25.metadata(),
	            PreviewEntry26.metadata(),
	            PreviewEntry27.metadata(),
	            PreviewEntry28.metadata(),
	            PreviewEntry29.metadata(),
	            PreviewEntry30.metadata(),
	            PreviewEntry31.metadata(),
	            PreviewEntry32.metadata(),
	            PreviewEntry33.metadata(),
	            PreviewEntry34.metadata(),
	            PreviewEntry35.metadata(),
	            PreviewEntry36.metadata(),
	            PreviewEntry37.metadata(),
	            PreviewEntry38.metadata(),
	    )
	}
	/**
	 * Returns the metadata of PreviewEntry39 through PreviewEntry70, which is 32 elements typed as
	 * sendLog. Together with the 38 elements from onActivityResized, this covers all 70 imported
	 * entries exactly once.
	 */
	override fun extraCallback(): List<sendLog> {
	    return listOf(
	            PreviewEntry39.metadata(),
	            PreviewEntry40.metadata(),
	            PreviewEntry41.metadata(),
	            PreviewEntry42.metadata(),
	            PreviewEntry43.metadata(),
	            PreviewEntry44.metadata(),
	            PreviewEntry45.metadata(),
	            PreviewEntry46.metadata(),
	            PreviewEntry47.metadata(),
	            PreviewEntry48.metadata(),
	            PreviewEntry49.metadata(),
	            PreviewEntry50.metadata(),
	            PreviewEntry51.metadata(),
	            PreviewEntry52.metadata(),
	            PreviewEntry53.metadata(),
	            PreviewEntry54.metadata(),
	            PreviewEntry55.metadata(),
	            PreviewEntry56.metadata(),
	            PreviewEntry57.metadata(),
	            PreviewEntry58.metadata(),
	            PreviewEntry59.metadata(),
	            PreviewEntry60.metadata(),
	            PreviewEntry61.metadata(),
	            PreviewEntry62.metadata(),
	            PreviewEntry63.metadata(),
	            PreviewEntry64.metadata(),
	            PreviewEntry65.metadata(),
	            PreviewEntry66.metadata(),
	            PreviewEntry67.metadata(),
	            PreviewEntry68.metadata(),
	            PreviewEntry69.metadata(),
	            PreviewEntry70.metadata(),
	    )
	}
	/**
	 * Always yields an empty list, so the third argument given to a4 has no elements.
	 */
	override fun onActivityLayout(): List<a5> {
	    return emptyList()
	}
	/**
	 * The a4 constructor takes its arguments by position, so the three lists must keep this order.
	 * Swapping two of them with the same element type would still compile but would put the data
	 * in the wrong slot.
	 */
	public override fun extraCallbackWithResult(): a4 {
	    // The local names colors, composables and typographyDefaults are just labels; what each
	    // list holds is decided only by which entries the producing method returns.
	    val colors = onActivityResized()
	    val composables = extraCallback()
	    val typographyDefaults = onActivityLayout()
	    return a4(colors, composables, typographyDefaults)
    }
}
