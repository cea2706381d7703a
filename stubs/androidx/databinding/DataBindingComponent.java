/* Stand-in for the data binding library's DataBindingComponent. */
package androidx.databinding;

public interface DataBindingComponent {
}
