/*
 * Defines a message type with two boolean fields and a presence bit field, served to its runtime
 * through dynamicMethod.
 */
package app.launcher;

public final class ConfigMessage extends GeneratedMessage {

  private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();
  private int bitField0_;
  private boolean enabled_;
  private boolean visible_;

  static {
    // Registers the shared default instance when the class loads, so it can be looked up by class.
    GeneratedMessage.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
  }

  // Dispatches on the one-based operation ordinal.
  @Override
  public final Object dynamicMethod(int op) {
    // Subtracting one maps ordinal 1 to case 0; ordinal 2 and unknown ordinals return null.
    switch (op - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = {"", "", ""};
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new ConfigMessage();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
    }
    return null;
  }
}
