package o;

import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public final class RuntimeTypeAdapter<T> extends ValueAdapter<T> {
  private final AdapterLookup adapterLookup;
  private final ValueAdapter<T> delegate;
  private final Type type;

  public RuntimeTypeAdapter(AdapterLookup adapterLookup, ValueAdapter<T> delegate, Type type) {
    this.adapterLookup = adapterLookup;
    this.delegate = delegate;
    this.type = type;
  }

  @Override
  public final T read(InputReader in) throws IOException {
    // Reading always uses the declared adapter, since there is no value yet whose runtime class
    // could pick another.
    return delegate.read(in);
  }

  @Override
  @SuppressWarnings({ "unchecked" })
  public final void write(OutputWriter out, T value) throws IOException {
    ValueAdapter<T> chosen = delegate;
    Type runtimeType = type;
    // Only a plain class or type variable is swapped for the value's runtime class. Parameterized,
    // array and wildcard types, and null values, keep the declared adapter.
    if (value != null && (runtimeType instanceof Class || runtimeType instanceof TypeVariable<?>)) {
      runtimeType = value.getClass();
    }

    // Look up an adapter for the runtime type only if it differs from the declared type.
    if (runtimeType != type) {
      chosen = (ValueAdapter<T>) adapterLookup.adapt(TypeKey.of(runtimeType));
      if (chosen instanceof ReflectiveTypeAdapterFactory.extraCallbackWithResult) {
        // A non-reflective declared adapter is preferred over a
        // reflection-based adapter for the runtime type.
        // Unwrap delegating adapters to see whether the declared
        // adapter is reflection-based.
        ValueAdapter<T> unwrapped = delegate;
        // The loop stops when delegate() returns the adapter itself, so a self-delegating adapter
        // cannot make it spin forever.
        while (unwrapped instanceof DelegatingAdapter<?>) {
          ValueAdapter<T> next =
              ((DelegatingAdapter<T>) unwrapped).delegate();
          if (next == unwrapped) {
            break;
          }
          unwrapped = next;
        }
        if (!(unwrapped instanceof ReflectiveTypeAdapterFactory.extraCallbackWithResult)) {
          chosen = delegate;
        }
      }
    }

    chosen.write(out, value);
  }
}
