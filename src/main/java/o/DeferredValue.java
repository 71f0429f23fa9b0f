/*
 * A property whose accessor object is created lazily. innerProvider builds one Binding through
 * BindingInitializer, and reader, valueAccessor and accessor each return that same instance cast
 * to the requested type. get reads through the binding's call, and invoke forwards to get. The
 * Binding answers propertyImpl, propertyRef and invoke from its owner. Both constructors
 * null-check their arguments, pass them to the base class, and then set up the same two lazy
 * values.
 */
package o;

public class DeferredValue<V> extends PropertyBase<V> implements NoArgProperty<V> {
   private final LazyValue<DeferredValue.Binding<V>> innerProvider;
   private final LazyValue<Object> valueProvider;

   @Override
   public final NoArgProperty.Reader reader() {
      DeferredValue.Binding<V> binding = this.innerProvider.value();
      return (NoArgProperty.Reader)binding;
   }

   @Override
   public final PropertyRef.ValueAccessor valueAccessor() {
      DeferredValue.Binding<V> binding = this.innerProvider.value();
      return (PropertyRef.ValueAccessor)binding;
   }

   @Override
   public final PropertyBase.Accessor accessor() {
      DeferredValue.Binding<V> binding = this.innerProvider.value();
      return (PropertyBase.Accessor)binding;
   }

   public DeferredValue(DeclarationContainer container, DescriptorHandle descriptor) {
      ParameterChecks.requireNonNull(container, "");
      ParameterChecks.requireNonNull(descriptor, "");
      super(container, descriptor);
      // Passing this lets the binding and the delegate supplier call back into this property.
      this.innerProvider = LazyValues.create(LazyMode.PUBLICATION, new BindingInitializer(this));
      this.valueProvider = LazyValues.create(LazyMode.PUBLICATION, new DefaultValueSupplier(this));
   }

   public DeferredValue(DeclarationContainer container, String name, String signature, Object receiver) {
      ParameterChecks.requireNonNull(container, "");
      ParameterChecks.requireNonNull(name, "");
      ParameterChecks.requireNonNull(signature, "");
      super(container, name, signature, receiver);
      this.innerProvider = LazyValues.create(LazyMode.PUBLICATION, new BindingInitializer(this));
      this.valueProvider = LazyValues.create(LazyMode.PUBLICATION, new DefaultValueSupplier(this));
   }

   @Override
   public V get() {
      // Every read goes through the shared binding, so all three accessor methods and get use one
      // object.
      return this.innerProvider.value().call();
   }

   @Override
   public V invoke() {
      return this.get();
   }

   public static final class Binding<R> extends PropertyBase.Accessor<R> implements NoArgProperty.Reader<R> {
      private final DeferredValue<R> owner;

      @Override
      public final PropertyBase propertyImpl() {
         return this.owner;
      }

      @Override
      public final PropertyRef propertyRef() {
         return this.owner;
      }

      @Override
      public final R invoke() {
         return this.owner.get();
      }

      public Binding(DeferredValue<? extends R> owner) {
         ParameterChecks.requireNonNull(owner, "");
         super();
         // The owner is widened from ? extends R to R; the binding only hands values out of it,
         // never in.
         this.owner = (DeferredValue<R>)owner;
      }
   }
}
