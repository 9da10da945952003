// Stand-in for the MethodCanary method-tracing library (cn.hikyson.methodcanary:lib, not served):
// the woven enter/exit hooks, which record nothing here.
package cn.hikyson.methodcanary.lib;

public class MethodCanaryInject {
    public static void onMethodEnter(int access, String cls, String method, String desc, int argc, Object[] args) {
    }

    public static void onMethodExit(int access, String cls, String method, String desc, int argc, Object[] args) {
    }
}
