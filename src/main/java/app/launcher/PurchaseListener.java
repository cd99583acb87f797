package app.launcher;

public interface PurchaseListener {
}
