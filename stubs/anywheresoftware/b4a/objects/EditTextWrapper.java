// Replacement of the B4A runtime's EditTextWrapper (stubs/).
package anywheresoftware.b4a.objects;

public class EditTextWrapper extends TextViewWrapper<android.widget.EditText> {
}
