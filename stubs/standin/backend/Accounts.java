// Part of the backend stand-in (see Backend): accounts, register, login, codes, find password, user info (the account jobs).
package standin.backend;

class Accounts {

    static void install(Backend backend) {
    }
}
