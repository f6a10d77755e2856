// Part of the backend stand-in (see Backend): goods, pay types, vouchers, orders and their payment (the pay jobs).
package standin.backend;

class Orders {

    static void install(Backend backend) {
    }
}
