package com.torritra.models.dorteRex

class ProfilePicturesTeamMember
