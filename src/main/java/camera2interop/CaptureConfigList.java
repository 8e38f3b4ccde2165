package camera2interop;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.camera.core.impl.MultiValueSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A list of {@link CaptureConfigProvider}s.
 */
@RequiresApi(21)
public final class CaptureConfigList extends MultiValueSet<CaptureConfigProvider> {

    /**
     * Constructor which initializes the provider set with multiple providers.
     *
     * @param captureConfigProviders The providers
     */
    public CaptureConfigList(@NonNull CaptureConfigProvider... captureConfigProviders) {
        // Providers must be non-null: ConfigGroups calls every provider's hooks without a null
        // check.
        addAll(Arrays.asList(captureConfigProviders));
    }

    /**
     * Creates an empty list of providers specifically for this class.
     *
     * @return The empty provider set.
     */
    @NonNull
    public static CaptureConfigList createEmpty() {
        // With no arguments the varargs array is empty, so addAll receives an empty list.
        return new CaptureConfigList();
    }

    @NonNull
    @Override
    public MultiValueSet<CaptureConfigProvider> clone() {
        // Built through createEmpty, so the clone is a CaptureConfigList despite the declared MultiValueSet
        // type.
        MultiValueSet<CaptureConfigProvider> list = createEmpty();
        list.addAll(getAllItems());
        return list;
    }

    /**
     * Groups the providers by configuration type.
     */
    @NonNull
    public ConfigGroups groupByType() {
        // Each call builds a separate ConfigGroups over a copy of what getAllItems() returns.
        return new ConfigGroups(getAllItems());
    }

    /**
     * Groups of configurations based on type.
     */
    public static final class ConfigGroups {
        /**
         * Own copy in input order with duplicates kept; later edits to the source list are not
         * seen here.
         */
        public final List<CaptureConfigProvider> providers = new ArrayList<>();

        /**
         * The list must be non-null, or the loop throws.
         */
        public ConfigGroups(List<CaptureConfigProvider> captureConfigProviders) {
            for (CaptureConfigProvider provider : captureConfigProviders) {
                providers.add(provider);
            }
        }

        /**
         * Get the ungrouped provider list.
         *
         * @return The provider list.
         */
        @NonNull
        public List<CaptureConfigProvider> getProviders() {
            // The live internal list is returned; edits to it change what the get*Configs methods
            // return.
            return providers;
        }

        /**
         * Get a {@link List} of Preview configs.
         *
         * @return The Preview configs.
         */
        @NonNull
        public List<androidx.camera.core.impl.CaptureConfig> getPreviewConfigs() {
            // A new list on each call; every hook is asked again and nulls are dropped, e.g. three
            // providers with one preview config give one element, and a duplicated provider adds
            // its config twice.
            List<androidx.camera.core.impl.CaptureConfig> list = new ArrayList<>();
            for (CaptureConfigProvider provider : providers) {
                androidx.camera.core.impl.CaptureConfig previewConfig = provider.getPreviewConfig();
                if (previewConfig != null) {
                    list.add(previewConfig);
                }
            }
            return list;
        }

        /**
         * Get a {@link List} of ImageCapture configs.
         *
         * @return The ImageCapture configs.
         */
        @NonNull
        public List<androidx.camera.core.impl.CaptureConfig> getImageCaptureConfigs() {
            List<androidx.camera.core.impl.CaptureConfig> list = new ArrayList<>();
            for (CaptureConfigProvider provider : providers) {
                androidx.camera.core.impl.CaptureConfig config = provider.getImageCaptureConfig();
                if (config != null) {
                    list.add(config);
                }
            }
            return list;
        }

        /**
         * Get a {@link List} of ImageAnalysis configs.
         *
         * @return The ImageAnalysis configs.
         */
        @NonNull
        public List<androidx.camera.core.impl.CaptureConfig> getImageAnalysisConfigs() {
            List<androidx.camera.core.impl.CaptureConfig> list = new ArrayList<>();
            for (CaptureConfigProvider provider : providers) {
                androidx.camera.core.impl.CaptureConfig config = provider.getImageAnalysisConfig();
                if (config != null) {
                    list.add(config);
                }
            }
            return list;
        }

        /**
         * Get a {@link List} of VideoCapture configs.
         *
         * @return The VideoCapture configs.
         */
        @NonNull
        public List<androidx.camera.core.impl.CaptureConfig> getVideoConfigs() {
            List<androidx.camera.core.impl.CaptureConfig> list = new ArrayList<>();
            for (CaptureConfigProvider provider : providers) {
                androidx.camera.core.impl.CaptureConfig config = provider.getVideoConfig();
                if (config != null) {
                    list.add(config);
                }
            }
            return list;
        }
    }
}
