/*
 * Checks the app's DataBinderMapperImpl against real inflated layouts, then checks that the
 * account header's bound username follows the Room user row. The first test maps layout tags to
 * ids and binders. The second starts MainActivity through TestApp, opens the account tab and
 * renames the user.
 */
package app.databinding

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import app.hilt.AppComponentImpl
import com.ixtavik.posture.DataBinderMapperImpl
import com.ixtavik.posture.R
import com.ixtavik.posture.TestApp
import com.ixtavik.posture.model.UserPrivateData
import com.ixtavik.posture.ui.account.AccountFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's mapper between layouts and bindings, and a bound view following its LiveData. */
@RunWith(RobolectricTestRunner::class)
class BindingMapperTest {

    @Test
    fun mapperFindsTheBindingOfALayoutTagAndRejectsAnother() {
        val view = LayoutInflater.from(ContextThemeWrapper(TestApp.app, R.style.Theme_Posture)).inflate(R.layout.fragment_portal, null)
        val mapper = DataBinderMapperImpl()
        // The tag written in the layout maps to its layout id, and an unknown tag maps to 0.
        assertEquals(R.layout.fragment_portal, mapper.getLayoutId("layout/fragment_portal_0"))
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"))
        // Asking for fragment_home's binder on a fragment_portal view throws.
        assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(null, view, R.layout.fragment_home) }
        // Binding through the base type still yields the concrete generated class.
        assertTrue(DataBindingUtil.bind<PortalFragmentBaseBinding>(view) is PortalFragmentBinding)
    }

    @Test
    fun accountHeaderRebindsWhenTheUserRowChanges() {
        // The DAO comes from the app's own component, so the activity reads the row written here.
        val users = (TestApp.app.generatedComponent() as AppComponentImpl).userPrivateDataDao
        runBlocking { users.insertUserPrivateData(UserPrivateData(username = "ana", experience = 1500)) }
        val activity = TestApp.start()
        activity.binding.bottomNav.selectedItemId = R.id.accountFragment
        val header = ((TestApp.shown(activity) as AccountFragment).binding as AccountFragmentBinding).userHeader
        assertEquals("ana", header.usernameText.text.toString())
        runBlocking { users.setUsername("bea") }
        // The header changes only after the LiveData emits, so the check waits for it instead of
        // asserting at once.
        TestApp.until { header.usernameText.text.toString() == "bea" }
    }
}
