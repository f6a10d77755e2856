/*
 * Holds a phone number and an email, each with an int flag. The flags default to 0 when never set,
 * so an unset flag cannot be told apart from an explicit 0.
 */
package com.zalrezo.pay.model.response;

public class UCAccountBindingStatusResult {

    private String Tel;

    private int ValidTel;

    private int ValidEmail;

    private String Email;


    public void setTel(String tel) {
        Tel = tel;
    }

    public String getTel() {
        return Tel;
    }

    public int getValidTel() {
        return ValidTel;
    }

    public void setValidTel(int validTel) {
        ValidTel = validTel;
    }

    public void setValidEmail(int validEmail) {
        ValidEmail = validEmail;
    }

    public int getValidEmail() {
        return ValidEmail;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getEmail() {
        return Email;
    }
}
