// Replacement of the B4A runtime's ConcreteViewWrapper (stubs/): a wrapper of any view.
package anywheresoftware.b4a.objects;

public class ConcreteViewWrapper extends ViewWrapper<android.view.View> {
}
