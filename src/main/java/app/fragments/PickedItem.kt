package app.fragments

class PickedItem
