/*
 * EventBus message from UserAgeActivity to UserInfoActivity: the age typed (may be empty).
 */
package com.misanix.shilian.view;

public class AgeEvent {
    private String age;

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }
}
