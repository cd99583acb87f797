package app.launcher;

/** The script engine's interpreter that a Value's call is given; no file reads a member of it. */
public class Interpreter {
}
