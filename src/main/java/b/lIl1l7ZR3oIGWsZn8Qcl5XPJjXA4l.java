/*
 * Enum with two constants, SKIP and TERMINATE, in that ordinal order.
 */
package b;

public enum lIl1l7ZR3oIGWsZn8Qcl5XPJjXA4l {
    SKIP,
    TERMINATE
}
