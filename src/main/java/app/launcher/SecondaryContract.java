package app.launcher;

/** DescriptorContract's second parent; its members all sit in PrimaryContract (no caller splits them). */
public interface SecondaryContract {
}
