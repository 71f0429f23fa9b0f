/*
 * Wraps a native TensorFlow Lite interpreter that lives behind long handles. The constructor
 * checks the model buffer, creates error, model and interpreter handles, applies delegates and
 * allocates tensors. run resizes inputs, reallocates when a shape changed, writes the inputs,
 * invokes the model, copies the requested outputs and records how long the invoke took. Tensor
 * handles are created lazily for each index and cached in arrays sized from native counts. The
 * initialized flag links setInputShape and run, so a resize forces an allocation before the next
 * invoke. close releases the tensor handles, then the native objects, then the delegates this
 * class created.
 */
package o;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class InterpreterWrapper implements AutoCloseable {
   /**
    * Kept referenced for as long as the native model built from it exists, and cleared in close.
    */
   private ByteBuffer modelBuffer;
   
   /**
    * Package-visible, and set to 0 by close.
    */
   long interpreterHandle;
   
   private long errorHandle = 0L;
   private long cleanupHandle = 0L;
   private long modelHandle;
   private Map<String, Integer> inputNames;
   private Map<String, Integer> outputNames;
   /**
    * Holds -1 until a run finishes; run resets it first, so a run that throws leaves -1.
    */
   private long lastInferenceTime = -1L;
   /**
    * Holds delegates supplied by the caller; close only forgets them, while ownedDelegates holds
    * the ones this class created and close closes them.
    */
   private final List<InterpreterDelegate> delegates = new ArrayList<>();
   /**
    * A false value means tensors must be allocated again before the next invoke.
    */
   private boolean initialized = false;
   private final List<AutoCloseable> ownedDelegates = new ArrayList<>();
   /**
    * Indexed by input position; an entry stays null until getInputHandle first needs it.
    */
   private TensorHandle[] inputHandles;
   private TensorHandle[] outputHandles;
   private static final int ERROR_BUFFER_SIZE = 512;

   InterpreterWrapper(ByteBuffer modelBuffer, InterpreterOptions.Options options) {
      NativeLoader.ensureLoaded();
      // Only a memory-mapped buffer, or a direct buffer in the platform's native byte order, is
      // accepted; a heap buffer is rejected.
      if (modelBuffer != null && (modelBuffer instanceof MappedByteBuffer || modelBuffer.isDirect() && modelBuffer.order() == ByteOrder.nativeOrder())) {
         this.modelBuffer = modelBuffer;
         // The error handle made here is passed to most later native calls.
         long errorHandle = InterpreterWrapper.onMinimized(ERROR_BUFFER_SIZE);
         long modelHandle = InterpreterWrapper.onWarmupCompleted(this.modelBuffer, errorHandle);
         if(options == null) {
            options = new InterpreterOptions.Options();
         }
         
         this.errorHandle = errorHandle;
         this.modelHandle = modelHandle;
         this.interpreterHandle = InterpreterWrapper.onUnminimized(this.modelHandle, this.errorHandle, options.numThreads);
         Boolean isSetUseNNAPI = options.useNnapi;
         // Both arrays are sized from native tensor counts, and their entries are filled lazily.
         this.inputHandles = new TensorHandle[cancel(this.interpreterHandle)];
         this.outputHandles = new TensorHandle[write(this.interpreterHandle)];
         Boolean isSetAllowFp16PrecisionForFp32 = options.allowFp16;
         Boolean isSetUseXNNPACK = options.useGpu;
         boolean hasFlexOps = send(this.interpreterHandle);

         // A flex delegate is created only when this native check is true and the caller has not
         // already supplied a delegate of the flex class.
         if(hasFlexOps) {
            InterpreterDelegate flexDelegate = createFlexDelegate(options.delegates);
            if(flexDelegate != null) {
               this.ownedDelegates.add((AutoCloseable) flexDelegate);
               onPostMessage(this.interpreterHandle, this.errorHandle, flexDelegate.getHandle());
            }
         }
         
         // Caller delegates are applied in list order; a delegate whose application throws is not
         // added to delegates, but those applied before it stay.
         try {
            Iterator<InterpreterDelegate> i = options.delegates.iterator();
            
            while(i.hasNext()) {
               InterpreterDelegate delegate = i.next();
               onPostMessage(this.interpreterHandle, this.errorHandle, delegate.getHandle());
               this.delegates.add(delegate);
            }
            
            // A null useXnnpack counts as false.
            if(options.useXnnpack != null && options.useXnnpack) {
               FloatDelegate floatDelegate = new FloatDelegate();
               this.ownedDelegates.add(floatDelegate);
               onPostMessage(this.interpreterHandle, this.errorHandle, floatDelegate.handle);
            }
         } catch (IllegalArgumentException e) {
            // The failure is only logged when flex ops were reported at the start and the same
            // native check is now false; in every other case it is rethrown.
            if(hasFlexOps && !InterpreterWrapper.send(this.interpreterHandle)) {
               StringBuilder message = new StringBuilder();
               message.append("Ignoring failed delegate application: ").append(e);
               System.err.println(message.toString());
            } else {
               throw e;
            }
         }

         Boolean allowBufferHandles = options.allowBufferHandles;
         // Tensors are allocated once here, so the first run skips allocation unless an input was
         // resized.
         extraCallback(this.interpreterHandle, this.errorHandle);
         this.initialized = true;
      } else {
         throw new IllegalArgumentException("Model ByteBuffer should be either a MappedByteBuffer of the model file, or a direct ByteBuffer using ByteOrder.nativeOrder() which contains bytes of model content.");
      }
   }

   @Override
   public void close() {
      // Entries are set to null after release, so a later close skips them instead of releasing
      // the same handle twice.
      for (int i = 0; i < this.inputHandles.length; ++i) {
         TensorHandle inputHandle = this.inputHandles[i];
         if(inputHandle != null) {
            TensorHandle.release(inputHandle.handle);
            inputHandle.handle = 0L;
            this.inputHandles[i] = null;
         }
      }

      for (int j = 0; j < this.outputHandles.length; ++j) {
         TensorHandle outputHandle = this.outputHandles[j];

         if (outputHandle != null) {
            TensorHandle.release(outputHandle.handle);
            outputHandle.handle = 0L;
            this.outputHandles[j] = null;
         }
      }

      // Native teardown comes after the tensor handles are released and before the owned delegates
      // are closed.
      warmup(this.errorHandle, this.modelHandle, this.interpreterHandle);
      access200(this.cleanupHandle);
      this.errorHandle = 0L;
      this.modelHandle = 0L;
      this.interpreterHandle = 0L;
      this.cleanupHandle = 0L;
      this.modelBuffer = null;
      this.inputNames = null;
      this.outputNames = null;
      this.initialized = false;
      this.delegates.clear();
      Iterator<AutoCloseable> iterator = ownedDelegates.iterator();
      
      // A delegate that fails to close is only logged, so the remaining delegates still get
      // closed.
      while(iterator.hasNext()) {
         AutoCloseable ownedDelegate = iterator.next();
         
         try {
            ownedDelegate.close();
         } catch (Exception e) {
            StringBuilder message = new StringBuilder();
            message.append("Failed to close flex delegate: ").append(e);
            System.err.println(message.toString());
         }
      }

      this.ownedDelegates.clear();
   }

   /**
    * Both arguments must be non-empty; outputs maps an output index to the object that receives
    * that tensor. For example, if prepareInput returns new dims for input 0, setInputShape clears
    * initialized, tensors are allocated, and the output handles are refreshed after the invoke.
    */
   public void run(Object[] inputs, Map<Integer, Object> outputs) {
      this.lastInferenceTime = -1L;
      if(inputs != null && inputs.length != 0) {
         if(outputs != null && !outputs.isEmpty()) {
            int i;
            for(i = 0; i < inputs.length; ++i) {
               int[] dims = this.getInputHandle(i).prepareInput(inputs[i]);
               if(dims != null) {
                  this.setInputShape(i, dims);
               }
            }

            // Remembered so output handles are refreshed after a fresh allocation.
            boolean wasInitialized = this.initialized;
            if(!wasInitialized) {
               extraCallback(this.interpreterHandle, this.errorHandle);
               this.initialized = true;
            }

            for(i = 0; i < inputs.length; ++i) {
               this.getInputHandle(i).writeInput(inputs[i]);
            }

            // The timing covers only the native invoke, not the input writes or the output copies.
            long inferenceStartTime = System.nanoTime();
            run(this.interpreterHandle, this.errorHandle);
            long inferenceEndTime = System.nanoTime();
            
            // After a fresh allocation the output shapes may have changed, so the cached state of
            // each existing output handle is read again.
            if(!wasInitialized) {
               for(i = 0; i < this.outputHandles.length; ++i) {
                  TensorHandle outputHandle = this.outputHandles[i];
                  if(outputHandle != null) {
                     outputHandle.cachedState = TensorHandle.readCached(outputHandle.handle);
                  }
               }
            }

            // Only outputs named in the map are copied; a key outside the output range makes
            // getOutputHandle throw.
            Iterator<Map.Entry<Integer, Object>> iterator = outputs.entrySet().iterator();
            
            while(iterator.hasNext()) {
               Map.Entry<Integer, Object> output = iterator.next();
               TensorHandle outputHandle = this.getOutputHandle(output.getKey().intValue());
               outputHandle.copyTo(output.getValue());
            }

            // This is set only after every copy succeeds.
            this.lastInferenceTime = inferenceEndTime - inferenceStartTime;
         } else {
            throw new IllegalArgumentException("Input error: Outputs should not be null or empty.");
         }
      } else {
         throw new IllegalArgumentException("Input error: Inputs should not be null or empty.");
      }
   }

   private TensorHandle getInputHandle(int index) {
      if(index >= 0 && index < this.inputHandles.length) {
         TensorHandle inputHandle = this.inputHandles[index];

         if(inputHandle == null) {
            long interpreter = this.interpreterHandle;
            // A native call maps the input position to the interpreter's tensor index.
            int tensorIndex = cancelAll(interpreter, index);
            inputHandle = new TensorHandle(TensorHandle.create(interpreter, tensorIndex));
            this.inputHandles[index] = inputHandle;
         }

         return inputHandle;
      } else {
         throw new IllegalArgumentException("Invalid input Tensor index: " + index);
      }
   }

   private TensorHandle getOutputHandle(int index) {
      if(index >= 0 && index < this.outputHandles.length) {
         TensorHandle outputHandle = this.outputHandles[index];
         
         if(outputHandle == null) {
            long interpreter = this.interpreterHandle;
            int tensorIndex = read(interpreter, index);
            outputHandle = new TensorHandle(TensorHandle.create(interpreter, tensorIndex));
            
            this.outputHandles[index] = outputHandle;
         }

         return outputHandle;
      } else {
         throw new IllegalArgumentException("Invalid output Tensor index: " + index);
      }
   }

   /**
    * Returns null when the flex class cannot be loaded or built, or when the list already holds an
    * instance of it; null entries in the list are skipped.
    */
   private static InterpreterDelegate createFlexDelegate(List<InterpreterDelegate> delegates) {
      String TAG = "org.tensorflow.lite.flex.FlexDelegate";
      
      try {
         Class<?> delegateClass = Class.forName(TAG);
         Iterator<InterpreterDelegate> iterator = delegates.iterator();
         
         while(iterator.hasNext()) {
            InterpreterDelegate delegate = iterator.next();
            if((delegate != null) && delegateClass.isInstance(delegate)) {
               return null;
            }
         }
         
         return (InterpreterDelegate) delegateClass.getConstructor().newInstance();
      } catch (Exception e) {
         return null;
      }
   }

   private void setInputShape(int index, int[] dims) {
      // A true result means the shape actually changed, so allocation is forced on the next run
      // and the input handle's cached state, if the handle exists yet, is read again.
      boolean resized = newArray(this.interpreterHandle, this.errorHandle, index, dims, false);
      if(resized) {
         this.initialized = false;
         TensorHandle inputHandle = this.inputHandles[index];
         if(inputHandle != null) {
            inputHandle.cachedState = TensorHandle.readCached(inputHandle.handle);
         }
      }
   }

   // Native entry points; their names are fixed by the native library.
   static native String[] ICustomTabsCallback(long interpreter);

   private static native long access200(long handle);

   private static native int cancel(long interpreter);

   private static native int cancelAll(long interpreter, int index);

   private static native long extraCallback(long interpreter, long errorHandle);

   private static native boolean newArray(long interpreter, long errorHandle, int index, int[] dims, boolean flag);

   private static native long onMinimized(int bufferSize);

   private static native void onPostMessage(long interpreter, long errorHandle, long delegateHandle);

   private static native long onUnminimized(long modelHandle, long errorHandle, int numThreads);

   private static native long onWarmupCompleted(ByteBuffer modelBuffer, long errorHandle);

   private static native int read(long interpreter, int index);

   private static native void run(long interpreter, long errorHandle);

   private static native boolean send(long interpreter);

   private static native void warmup(long errorHandle, long modelHandle, long interpreter);

   private static native int write(long interpreter);
}
