package ru.branora.a.a;

// One-method string class: by the project's rule it decodes nothing and hands its argument back unchanged.
final class b$c {

    static String C(String text) {
        return text;
    }
}
