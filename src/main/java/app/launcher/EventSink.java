package app.launcher;

/**
 * Where events of an item or a billing request go (ItemLabelState's sink, handed to ActionTask;
 * BillingClientImpl2's event handler). Nothing is called through this name: BillingClientImpl2
 * dispatches through the TextureFill it casts it to, Adapter posts through its EventBus.
 */
public interface EventSink {
}
