// Hands on to org.koin.core.component.KoinComponent (getKoin() is the library's default).
package app.launcher;

import org.koin.core.component.KoinComponent;

public interface KoinAware extends KoinComponent {
}
