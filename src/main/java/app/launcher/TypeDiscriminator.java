/*
 * Annotation kept at run time that carries one discriminator string, readable through reflection.
 */
package app.launcher;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface TypeDiscriminator {
    String discriminator();
}
