/*
 * Holds an age, a pi string and an int auth state as a mutable result, with age starting at 0, pi
 * at "" and the auth state at 0. toString labels the auth state isAuthState and prints it in
 * quotes.
 */
package com.beltato.supersdk.model.response;

public class AddictInfoResult {

    private int age = 0;
    private String pi = "";
    private int AuthState;

    public int getAge() {
        return this.age;
    }

    public int getAuthState() {
        return this.AuthState;
    }

    public String getPi() {
        return this.pi;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAuthState(int authstate) {
        this.AuthState = authstate;
    }

    public void setPi(String pi) {
        this.pi = pi;
    }

    @Override
    public String toString() {
        return "AddictInfoResult{age=" + this.age + ", pi='" + this.pi + '\'' + ", isAuthState='" + this.AuthState + '\'' + '}';
    }
}
