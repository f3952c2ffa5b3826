/*
 * Calls an MDID SDK only through reflection, so this code compiles without that library present.
 * mdidInit runs the library's static InitEntry with a context. getDid creates the SDK object,
 * finds its listener and supplier interfaces under either of two package layouts, and registers a
 * dynamic proxy as the listener. When the SDK calls the proxy back, it reads the OAID from the
 * supplier and passes it to the caller's MdidResultListener; getDid itself returns the SDK's init
 * code.
 */
package site.melradex.yw.utils;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * 专属于MDID的调用类，通过反射调用MDID的库
 */
public final class Device {
    public static void mdidInit(Context context) throws ClassNotFoundException, NoSuchMethodException, InvocationTargetException, IllegalAccessException{
        Method function = Class.forName("com.bun.miitmdid.core.JLibrary").getDeclaredMethod("InitEntry", Context.class);
        // The null receiver works only because InitEntry is static; on an instance method, invoke
        // throws NullPointerException.
        function.invoke(null, context);
    }

    public static int getDid(Context context, MdidResultListener listener) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        Class<?> mdidSdkClass = Class.forName("com.bun.miitmdid.core.MdidSdk");
        Object mdidSdk = mdidSdkClass.newInstance();
        Class idSupplierClass = null, idListenerClass = null;
        try {
            idListenerClass = Class.forName("com.bun.supplier.IIdentifierListener");
            idSupplierClass = Class.forName("com.bun.supplier.IdSupplier");
        } catch (ClassNotFoundException e) {
            Log.d("ContentValues", "getDid: 未找到mdid13的库");
        }
        try {
            // This second lookup fills only the classes the first layout left null, so a partial
            // first match is completed from the other layout.
            if (idListenerClass == null) idListenerClass = Class.forName("com.bun.miitmdid.core.IIdentifierListener");
            if (idSupplierClass == null) idSupplierClass = Class.forName("com.bun.miitmdid.supplier.IdSupplier");
        } catch (ClassNotFoundException e) {
            Log.d("ContentValues", "getDid: 未找到mdid10的库");
        }
        // Failing here with an Error, not an exception, sets this case apart from the checked
        // reflection exceptions getDid declares.
        if (idListenerClass == null || idSupplierClass == null) {
            throw new NoClassDefFoundError("没有找到Mdid的库");
        }
        // The anonymous handler can capture only an effectively final local, hence this copy.
        Class finalIdSupplierClass = idSupplierClass;
        int errcode = (Integer) mdidSdkClass.getDeclaredMethod("InitSdk", Context.class, idListenerClass)
                .invoke(mdidSdk, context, Proxy.newProxyInstance(Device.class.getClassLoader(),
                        new Class[] { idListenerClass }, new InvocationHandler() {
                    // 回调的第二个参数为IdSupplier
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        // equals, hashCode and toString are the proxy's own, not the SDK's callback
                        if (method.getDeclaringClass() == Object.class) return "equals".equals(method.getName()) ? proxy == args[0] : method.invoke(this, args);
                        Object idSupplier = args[1];
                        // An unsupported device may pass no supplier; the listener then gets a null OAID.
                        Object oaid = idSupplier == null ? null : finalIdSupplierClass
                                .getDeclaredMethod("getOAID").invoke(idSupplier);
                        listener.support((String) oaid);
                        // The listener callback returns nothing, so null is the right proxy
                        // result.
                        return null;
                    }
                }));

        return errcode;
    }

    public interface MdidResultListener {
        void support(String oaid);
    }
}
