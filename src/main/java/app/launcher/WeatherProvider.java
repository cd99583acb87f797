package app.launcher;

/**
 * The weather source as the weather settings controller holds it (WeakTargetHolder
 * .weatherProvider); the repository (WeatherRepository) is the one kind there is.
 */
public interface WeatherProvider {
}
