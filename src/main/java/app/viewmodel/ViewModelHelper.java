/*
 * Builds ViewModelProvider objects for any ViewModelStoreOwner using one shared NewInstanceFactory
 * created when the class loads. ViewModels are therefore created through their no-argument
 * constructors. Each getProvider call makes a new provider, but the instances live in the owner's
 * ViewModelStore.
 */
package app.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import cn.hikyson.methodcanary.lib.MethodCanaryInject;

public class ViewModelHelper {
    /**
     * The field is public and non-final, so assigning it changes the factory for every later
     * getProvider call.
     */
    public static ViewModelProvider.NewInstanceFactory instanceFactory;

    static {
        MethodCanaryInject.onMethodEnter(8, "com/jt/bestweather/vm/ViewModelHelper", "<clinit>", "()V", 0, null);
        instanceFactory = new ViewModelProvider.NewInstanceFactory();
        MethodCanaryInject.onMethodExit(8, "com/jt/bestweather/vm/ViewModelHelper", "<clinit>", "()V", 0, null);
    }

    public ViewModelHelper() {
        MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/vm/ViewModelHelper", "<init>", "()V", 0, null);
        MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/vm/ViewModelHelper", "<init>", "()V", 0, null);
    }

    /**
     * 获取使用默认工厂创建ViewModel的ViewModelProvider
     *
     * @param owner ViewModel的持有者
     * @return ViewModelProvider
     */
    public static ViewModelProvider getProvider(@NonNull ViewModelStoreOwner owner) {
        MethodCanaryInject.onMethodEnter(9, "com/jt/bestweather/vm/ViewModelHelper", "getProvider",
                "(Landroidx/lifecycle/ViewModelStoreOwner;)Landroidx/lifecycle/ViewModelProvider;", 0, null);
        // Providers are cheap to create. Two calls with the same owner and ViewModel class return
        // the same cached instance from the owner's store.
        ViewModelProvider provider = new ViewModelProvider(owner, instanceFactory);
        MethodCanaryInject.onMethodExit(9, "com/jt/bestweather/vm/ViewModelHelper", "getProvider",
                "(Landroidx/lifecycle/ViewModelStoreOwner;)Landroidx/lifecycle/ViewModelProvider;", 0, null);
        return provider;
    }
}
