// Replacement of the B4A runtime's ButtonWrapper (stubs/).
package anywheresoftware.b4a.objects;

public class ButtonWrapper extends TextViewWrapper<android.widget.Button> {
}
