/*
 * Describes the kinds of setting entries: an editable text value, a color resource, and actions
 * bound to one ItemData entry. The six action kinds differ only by type and share the item field
 * set by ActionItem, so code tells them apart by class.
 */
package app.model;

import com.ixtavik.posture.R;

import app.model2.ItemData;

public abstract class SettingItem {

    public static final class TextSetting extends SettingItem {

        /** The value of the text */
        public String text;

        public TextSetting() {
            // Passes mask 1, which makes the two-argument constructor ignore the given string and
            // store "".
            this("", 1);
        }

        public TextSetting(String str, int defaults) {
            // Bit 1 of defaults selects the default text: TextSetting("abc", 1) stores "" while
            // TextSetting("abc", 0) stores "abc". The null check runs after the default is
            // applied.
            if ((defaults & 1) != 0) {
                str = "";
            }
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "value");
            this.text = str;
        }
    }

    public static final class ColorSetting extends SettingItem {

        /** The color resource id of the setting */
        public int color;

        public ColorSetting() {
            // With no color given, the grey color resource is used.
            this(R.color.grey);
        }

        public ColorSetting(int color) {
            this.color = color;
        }
    }

    public static abstract class ActionItem extends SettingItem {
        /**
         * The entry that the action applies to; set once in the constructor and shared by all six
         * action kinds.
         */
        public final ItemData item;

        public ActionItem(ItemData item) {
            this.item = item;
        }

        public static final class ExportAction extends ActionItem {

            public ExportAction(ItemData item) {
                super(item);
            }
        }

        public static final class CopyAction extends ActionItem {

            public CopyAction(ItemData item) {
                super(item);
            }
        }

        public static final class ShareAction extends ActionItem {

            public ShareAction(ItemData item) {
                super(item);
            }
        }

        public static final class DeleteAction extends ActionItem {

            public DeleteAction(ItemData item) {
                super(item);
            }
        }

        public static final class EditAction extends ActionItem {

            public EditAction(ItemData item) {
                super(item);
            }
        }

        public static final class OpenAction extends ActionItem {

            public OpenAction(ItemData item) {
                super(item);
            }
        }
    }

    public SettingItem() {
    }

}
