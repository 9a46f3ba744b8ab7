package ru.branora.a.b;

// One-method string class: by the project's rule it decodes nothing and hands its argument back unchanged.
final class j {

    static String C(String text) {
        return text;
    }
}
