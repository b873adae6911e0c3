package app.socket

class ProfilePictures2
